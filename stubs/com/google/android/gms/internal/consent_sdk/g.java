// Stand-in for the UMP SDK's consent form lifecycle callbacks (shrunk name
// com.google.android.gms.internal.consent_sdk.g): the form (b) shown over the activity (a).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class g implements Application.ActivityLifecycleCallbacks {
    final Activity a;
    final i b;

    public g(Activity activity, i form) {
        a = activity;
        b = form;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
