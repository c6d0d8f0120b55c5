// Stand-in for a Runnable that the shrinker filed under androidx.appcompat.widget.j: kind 3 unregisters the
// lifecycle callbacks (b) from the application (a); kind 2 keeps the token they watch.
package androidx.appcompat.widget;

import android.app.Application;

public final class j implements Runnable {
    final Object a;
    final Object b;
    final int kind;

    public j(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3)
            ((Application) a).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) b);
    }
}
