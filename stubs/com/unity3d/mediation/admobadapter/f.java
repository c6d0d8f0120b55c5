// Stand-in for the mediation SDK's AdMob rewarded adapter (a separate artifact) on the AdMob
// stand-in: no ad fills, so a load always fails with no fill, reported on the main looper.
package com.unity3d.mediation.admobadapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.mediationadapter.ad.AdLoadCallback;
import com.unity3d.mediation.mediationadapter.ad.ImpressionListener;
import com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter;

public final class f implements RewardedAdapter {
    public final Object factory;
    public final Object loader;
    public final Activity activity;
    public final com.unity3d.mediation.admobadapter.admob.b request;

    public f(Object factory, Object loader, Activity activity, com.unity3d.mediation.admobadapter.admob.b request) {
        this.factory = factory;
        this.loader = loader;
        this.activity = activity;
        this.request = request;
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
        return "AdMob";
    }
}
