// Stand-in for the Unity Ads banner view: no ad fills; the listener hears the failure.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class BannerView extends View {
    private IListener listener;

    public interface IListener {
        void onBannerFailedToLoad(BannerView banner, String message);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike Unity Ads, nothing is requested: only a "No fill" failure is posted, and only if a
     * listener was already set.
     */
    public void load() {
        IListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onBannerFailedToLoad(this, "No fill"));
        }
    }
}
