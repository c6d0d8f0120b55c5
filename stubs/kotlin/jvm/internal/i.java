// Stand-in for a datatransport clock that the shrinker filed under kotlin.jvm.internal.i: a supplies the
// time since boot in milliseconds.
package kotlin.jvm.internal;

public final class i {
    public static final javax.inject.a a = android.os.SystemClock::elapsedRealtime;

    private i() {
    }
}
