// Stand-in for the ironSource LevelPlay banner listener.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
    void onAdLoadFailed(String message);
}
