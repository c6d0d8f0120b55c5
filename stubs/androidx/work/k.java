// Stand-in for WorkManager's Data as shrunk (androidx.work.k): c is the empty data.
package androidx.work;

public final class k {
    public static final k c = new k();
}
