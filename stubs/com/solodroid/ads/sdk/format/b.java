// Stand-in for a Solodroid ads SDK listener: the Unity mediation initialization result is logged.
package com.solodroid.ads.sdk.format;

import android.util.Log;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.errors.SdkInitializationError;

public class b implements IInitializationListener {
    public b(c settings, int kind) {
    }

    @Override
    public void onInitializationComplete() {
        Log.d("AdNetwork", "Unity Mediation initialized");
    }

    @Override
    public void onInitializationFailed(SdkInitializationError errorCode, String msg) {
        Log.d("AdNetwork", "Unity Mediation failed to initialize: " + msg);
    }
}
