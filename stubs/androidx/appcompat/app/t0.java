// Stand-in for outside code that the shrinker filed under androidx.appcompat.app.t0: a provider that
// keeps its input (its kind picks the role: 19 datatransport's package name, 11 a Glide loader factory).
package androidx.appcompat.app;

public final class t0 implements javax.inject.a {
    final Object target;
    final int kind;

    public t0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return target;
    }
}
