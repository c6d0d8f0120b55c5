// Stand-in for outside code that the shrinker filed under kotlin.jvm.internal.u: a supplies datatransport's
// event store settings (kept as this holder).
package kotlin.jvm.internal;

public final class u {
    public static final javax.inject.a a = () -> u.class;

    private u() {
    }
}
