// Stand-in for AndroidX Room's AutoCloser as shrunk (androidx.room.m): open (f) and its invalidation
// tracker (h).
package androidx.room;

public final class m {
    public boolean f;
    public final Tracker h = new Tracker();

    /** The invalidation tracker: table flags (f) and whether they must be reset (c). */
    public static final class Tracker {
        public Object f = new boolean[0];
        public boolean c;
    }
}
