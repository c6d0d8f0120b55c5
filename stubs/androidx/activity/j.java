// Stand-in for an AndroidX Activity internal as shrunk (androidx.activity.j): a reports its state.
package androidx.activity;

public final class j {
    public boolean reported;

    public static void a(j state) {
        state.reported = true;
    }
}
