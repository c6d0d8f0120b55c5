// Stand-in for outside code that the shrinker filed under androidx.work.impl.utils.f: a provider that
// keeps its input (kind 21: datatransport's scheduler config from the clock).
package androidx.work.impl.utils;

public final class f implements javax.inject.a {
    final Object target;
    final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return target;
    }
}
