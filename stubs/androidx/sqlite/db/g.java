// Stand-in for AndroidX SQLite's SupportSQLiteQuery (shrunk name androidx.sqlite.db.g): its SQL (o) and
// binding its arguments to a program (t).
package androidx.sqlite.db;

public interface g {
    String o();

    void t(f program);
}
