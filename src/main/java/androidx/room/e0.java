package androidx.room;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class e0 implements androidx.sqlite.db.g, androidx.sqlite.db.f {
    public static final TreeMap k = new TreeMap();
    public final int[] h;
    public final double[] e;
    public final int i;
    public int j;
    public volatile String c;
    public final String[] f;
    public final byte[][] g;
    public final long[] d;

    /**
     * Bind indexes start at 1, so each array has capacity + 1 slots and slot 0 is never used.
     */
    public e0(int capacity) {
        this.i = capacity;
        int length = capacity + 1;
        this.h = new int[length];
        this.d = new long[length];
        this.e = new double[length];
        this.f = new String[length];
        this.g = new byte[length][];
    }

    // Reuses the smallest pooled query that can hold the requested number of arguments
    public static e0 a(int bindCount, String query) {
        synchronized (k) {
            // Uses the smallest pooled query whose capacity is at least bindCount. For example, a
            // request for 3 with pooled capacities {2, 5, 8} takes the 5.
            Map.Entry entry = k.ceilingEntry(bindCount);
            if (entry != null) {
                k.remove(entry.getKey());
                e0 sqliteQuery = (e0) entry.getValue();
                sqliteQuery.c = query;
                // j is the number of arguments this use binds and may be less than the capacity i.
                // Only indexes 1 to j are replayed.
                sqliteQuery.j = bindCount;
                return sqliteQuery;
            }
        }
        e0 newSqliteQuery = new e0(bindCount);
        newSqliteQuery.c = query;
        newSqliteQuery.j = bindCount;
        return newSqliteQuery;
    }

    @Override
    public final void D(int i, byte[] blob) {
        // The type codes 1 to 5 must stay in step with the dispatch in t().
        this.h[i] = 5;
        this.g[i] = blob;
    }

    @Override
    public final void p(int i, double value) {
        this.h[i] = 3;
        this.e[i] = value;
    }

    @Override
    public final void y(int i, long value) {
        this.h[i] = 2;
        this.d[i] = value;
    }

    @Override
    public final void a0(int i) {
        this.h[i] = 1;
    }

    @Override
    public final void b(int i, String value) {
        this.h[i] = 4;
        this.f[i] = value;
    }

    /**
     * Closing does nothing. Returning the query to the pool happens only through c().
     */
    @Override
    public final void close() {
    }

    @Override
    public final void t(androidx.sqlite.db.f statement) {
        // Values from an earlier use can remain in the arrays, but only indexes up to j are
        // replayed. An index with no recorded type is skipped.
        for (int i = 1; i <= this.j; ++i) {
            int type = this.h[i];
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type == 5) {
                                statement.D(i, this.g[i]);
                            }
                        } else {
                            statement.b(i, this.f[i]);
                        }
                    } else {
                        statement.p(i, this.e[i]);
                    }
                } else {
                    statement.y(i, this.d[i]);
                }
            } else {
                statement.a0(i);
            }
        }
    }

    // Returns this query to the pool; trims the largest entries once the pool grows past 15
    public final void c() {
        // Keyed by capacity, so returning a second query of the same capacity replaces the first.
        TreeMap treeMap = k;
        synchronized (treeMap) {
            treeMap.put(this.i, this);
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
        return this.c;
    }
}
