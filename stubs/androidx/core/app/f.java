// Stand-in for a task that the shrinker filed under androidx.core.app.f (kind 11: datatransport's
// critical section of its scheduler, with nothing to guard here).
package androidx.core.app;

public final class f implements com.google.android.datatransport.runtime.synchronization.b {
    final Object target;
    final int kind;

    public f(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object t() {
        return null;
    }
}
