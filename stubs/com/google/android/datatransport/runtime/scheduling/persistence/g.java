// Stand-in for a shrunk merged listener class: the AppLovin SDK initialization callbacks (kinds 14, 15).
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class g implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    /** Kind 14: the primary network's AppLovin SDK is ready; 15: the backup's. */
    @Override
    public void onSdkInitialized() {
        Log.d("AdNetwork", (kind == 14 ? "Primary" : "Backup") + " AppLovin SDK initialized");
    }
}
