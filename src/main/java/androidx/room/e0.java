package androidx.room;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class e0 implements androidx.sqlite.db.g, androidx.sqlite.db.f {
    public static final TreeMap queryPool = new TreeMap();
    public final int[] bindingTypes;
    public final double[] doubleBindings;
    public final int capacity;
    public int argCount;
    public volatile String query;
    public final String[] stringBindings;
    public final byte[][] blobBindings;
    public final long[] longBindings;

    /**
     * Bind indexes start at 1, so each array has capacity + 1 slots and slot 0 is never used.
     */
    public e0(int capacity) {
        this.capacity = capacity;
        int length = capacity + 1;
        this.bindingTypes = new int[length];
        this.longBindings = new long[length];
        this.doubleBindings = new double[length];
        this.stringBindings = new String[length];
        this.blobBindings = new byte[length][];
    }

    // Reuses the smallest pooled query that can hold the requested number of arguments
    public static e0 a(int bindCount, String query) {
        synchronized (queryPool) {
            // Uses the smallest pooled query whose capacity is at least bindCount. For example, a
            // request for 3 with pooled capacities {2, 5, 8} takes the 5.
            Map.Entry entry = queryPool.ceilingEntry(bindCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                e0 sqliteQuery = (e0) entry.getValue();
                sqliteQuery.query = query;
                // argCount is the number of arguments this use binds and may be less than the
                // capacity. Only indexes 1 to argCount are replayed.
                sqliteQuery.argCount = bindCount;
                return sqliteQuery;
            }
        }
        e0 newSqliteQuery = new e0(bindCount);
        newSqliteQuery.query = query;
        newSqliteQuery.argCount = bindCount;
        return newSqliteQuery;
    }

    @Override
    public final void D(int index, byte[] blob) {
        // The type codes 1 to 5 must stay in step with the dispatch in t().
        this.bindingTypes[index] = 5;
        this.blobBindings[index] = blob;
    }

    @Override
    public final void p(int index, double value) {
        this.bindingTypes[index] = 3;
        this.doubleBindings[index] = value;
    }

    @Override
    public final void y(int index, long value) {
        this.bindingTypes[index] = 2;
        this.longBindings[index] = value;
    }

    @Override
    public final void a0(int index) {
        this.bindingTypes[index] = 1;
    }

    @Override
    public final void b(int index, String value) {
        this.bindingTypes[index] = 4;
        this.stringBindings[index] = value;
    }

    /**
     * Closing does nothing. Returning the query to the pool happens only through c().
     */
    @Override
    public final void close() {
    }

    @Override
    public final void t(androidx.sqlite.db.f statement) {
        // Values from an earlier use can remain in the arrays, but only indexes up to argCount are
        // replayed. An index with no recorded type is skipped.
        for (int i = 1; i <= this.argCount; ++i) {
            int type = this.bindingTypes[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                statement.D(i, this.blobBindings[i]);
                            }
                        } else {
                            statement.b(i, this.stringBindings[i]);
                        }
                    } else {
                        statement.p(i, this.doubleBindings[i]);
                    }
                } else {
                    statement.y(i, this.longBindings[i]);
                }
            } else {
                statement.a0(i);
            }
        }
    }

    // Returns this query to the pool; trims the largest entries once the pool grows past 15
    public final void c() {
        // Keyed by capacity, so returning a second query of the same capacity replaces the first.
        TreeMap treeMap = queryPool;
        synchronized (treeMap) {
            treeMap.put(this.capacity, this);
            // Once the pool has more than 15 entries, it is cut back to 10 by dropping the largest
            // capacities. For example, 16 entries lose the 6 largest.
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator descendingKeyIterator = treeMap.descendingKeySet().iterator();
                while (size-- > 0) {
                    descendingKeyIterator.next();
                    descendingKeyIterator.remove();
                }
            }
        }
    }

    @Override
    public final String o() {
        return this.query;
    }
}
