// Stand-in for datatransport's SQLite event store (shrunk name
// com.google.android.datatransport.runtime.scheduling.persistence.k): an in-memory database here; a
// critical section (A) runs as it is, dropped events (o) are not recorded.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class k {
    private SQLiteDatabase database;

    public Object A(Object criticalSection) {
        // Runs without the transaction the real store wraps it in.
        return ((com.google.android.datatransport.runtime.synchronization.b) criticalSection).t();
    }

    /** The database. */
    public synchronized SQLiteDatabase a() {
        if (database == null)
            database = SQLiteDatabase.create(null);
        return database;
    }

    /** The ids as an SQL list: (1, 2, 3). */
    public static String C(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids)
            list.append(list.length() > 1 ? ", " : "").append(id);
        return list.append(")").toString();
    }

    /** Records dropped events: not kept here. */
    public void o(Object record) {
    }
}
