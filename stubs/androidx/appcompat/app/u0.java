// Stand-in for Firebase Realtime Database's SnapshotHolder, which the shrinker filed under
// androidx.appcompat.app.u0: the node being built (d).
package androidx.appcompat.app;

public final class u0 {
    public Object d;

    public u0(Object node) {
        d = node;
    }
}
