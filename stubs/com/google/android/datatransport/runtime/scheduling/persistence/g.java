// Stand-in for a shrunk merged listener class: the AppLovin SDK initialization callbacks (kinds 14, 15),
// FCM's bind continuation (kind 12) and Play Core review-flow listeners (kinds 22 to 24).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class g implements AppLovinSdk.SdkInitializationListener, com.google.android.gms.tasks.Continuation<Object, Object> {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    /** Kind 14: the primary network's AppLovin SDK is ready; 15: the backup's. */
    @Override
    public void onSdkInitialized() {
        Log.d("AdNetwork", (kind == 14 ? "Primary" : "Backup") + " AppLovin SDK initialized");
    }

    /** Kind 12: passes the service's answer on. */
    @Override
    public Object then(com.google.android.gms.tasks.Task<Object> task) {
        return task.getResult();
    }
}
