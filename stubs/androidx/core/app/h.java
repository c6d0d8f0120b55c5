// Stand-in for AndroidX Core's ActivityRecreator.LifecycleCheckCallbacks as shrunk (androidx.core.app.h).
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * These callbacks record nothing, whereas AndroidX's note when the watched activity starts, pauses
 * or is destroyed.
 */
public final class h implements Application.ActivityLifecycleCallbacks {
    final Activity activity;

    public h(Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(Activity a, Bundle state) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
