// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (shrunk name androidx.sqlite.db.c):
// context (a), database name (b), callback (c), no-backup flag (d).
package androidx.sqlite.db;

import android.content.Context;

public final class c {
    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;

    public c(Context context, String name, Object callback, boolean noBackupDirectory) {
        a = context;
        b = name;
        c = callback;
        d = noBackupDirectory;
    }
}
