// Stand-in for AndroidX SQLite's SupportSQLiteProgram (shrunk name androidx.sqlite.db.f): binds the
// arguments of a statement (1-based): a blob (D), a double (p), a long (y), null (a0), a string (b).
package androidx.sqlite.db;

import java.io.Closeable;

public interface f extends Closeable {
    void D(int index, byte[] value);

    void p(int index, double value);

    void y(int index, long value);

    void a0(int index);

    void b(int index, String value);

    @Override
    void close();
}
