// Stand-in for an AndroidX Activity internal as shrunk (androidx.activity.o): b runs its pending work (none here).
package androidx.activity;

public final class o {
    public void b() {
    }
}
