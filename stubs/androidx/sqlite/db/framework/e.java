// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper (shrunk name androidx.sqlite.db.framework.e):
// holds its configuration; nothing here opens a database through it.
package androidx.sqlite.db.framework;

import android.content.Context;

public final class e implements androidx.sqlite.db.e {
    final Context context;
    final String name;
    final Object callback;
    final boolean noBackupDirectory;

    public e(Context context, String name, Object callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
    }
}
