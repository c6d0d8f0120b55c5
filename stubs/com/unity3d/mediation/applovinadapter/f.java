// Stand-in for the mediation SDK's AppLovin rewarded adapter (a separate artifact) on the AppLovin
// stand-in: no ad fills, so a load always fails with no fill, reported on the main looper.
package com.unity3d.mediation.applovinadapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

public final class f implements RewardedAdapter {
    public final Object factory;
    public final Object adapter;
    public final Activity activity;

    public f(Object factory, Object adapter, Activity activity) {
        this.factory = factory;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void loadAd(AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(3, "No fill"));
    }

    @Override
    public void show(Activity activity, ImpressionListener listener) {
    }

    @Override
    public String getIdentifier() {
        return "AppLovin";
    }
}
