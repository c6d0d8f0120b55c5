// Stand-in for outside code that the shrinker filed under kotlin.jvm.internal.u: a supplies datatransport's
// event store settings (kept as this holder); f is Firebase Realtime Database's "tracked query is
// complete" predicate.
package kotlin.jvm.internal;

public final class u {
    public static final javax.inject.a a = () -> u.class;
    public static final com.google.firebase.database.core.utilities.h f =
            query -> ((com.google.firebase.database.core.persistence.b) query).e;

    private u() {
    }
}
