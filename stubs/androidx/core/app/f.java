// Stand-in for a task that the shrinker filed under androidx.core.app.f (kind 11: datatransport's
// critical section of its scheduler).
package androidx.core.app;

public final class f {
    final Object target;
    final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
