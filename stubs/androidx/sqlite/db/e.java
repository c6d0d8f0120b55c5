// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (shrunk name androidx.sqlite.db.e).
package androidx.sqlite.db;

public interface e {
}
