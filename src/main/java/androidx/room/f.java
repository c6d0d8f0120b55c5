/*
 * Holds database settings that are fixed once in the constructor. a() uses three of them to decide
 * whether a version change may be handled by discarding the data. Every field is final, so an
 * instance does not change after construction.
 */
package androidx.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class f {
    public final Set m;
    public final boolean k;
    public final androidx.sqlite.db.d a;
    public final String c;
    public final z d;
    public final List e;
    public final int h;
    public final Executor i;
    public final Executor j;
    public final boolean l;
    public final boolean g;
    public final List f;

    public f(Context context, String name, androidx.sqlite.db.d openHelperFactory, z migrationContainer, ArrayList callbacks, boolean multiInstanceInvalidation, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean allowDestructiveFallback, boolean requireMigrationOnDowngrade, HashSet destructiveMigrationVersions) {
        this.a = openHelperFactory;
        this.b = context;
        this.c = name;
        this.d = migrationContainer;
        this.e = callbacks;
        this.g = multiInstanceInvalidation;
        this.h = journalMode;
        this.i = queryExecutor;
        this.j = transactionExecutor;
        this.k = allowDestructiveFallback;
        this.l = requireMigrationOnDowngrade;
        this.m = destructiveMigrationVersions;
        // f starts as an empty immutable list whatever arguments are passed.
        this.f = Collections.emptyList();
    }

    /**
     * A downgrade with l set returns false. In every other case the result is true only when k is
     * set and currentVersion is not in m, where a null m excludes no version. For example, a move
     * from 1 to 2 with k set and m {1} gives false, while the same move with m {5} gives true.
     */
    public final boolean a(int currentVersion, int newVersion) {
        boolean isDowngrade = currentVersion > newVersion;
        if (isDowngrade && l) {
            return false;
        }
        return k && (m == null || !m.contains(currentVersion));
    }

    public final Context b;
}
