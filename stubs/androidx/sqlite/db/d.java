// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory (shrunk name androidx.sqlite.db.d).
package androidx.sqlite.db;

public interface d {
    e f(c configuration);
}
