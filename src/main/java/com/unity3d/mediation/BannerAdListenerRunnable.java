/*
 * Holds one banner listener callback with its view, load error and message so the callback can be
 * posted to another thread; the action code picks which callback runs.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public final class BannerAdListenerRunnable implements Runnable {
    public final BannerAdView adView;
    public final LoadError error;
    public final String message;
    public final int action;

    public BannerAdListenerRunnable(BannerAdView view, LoadError loadError, String errorMessage, int kind) {

        action = kind;

        adView = view;
        error = loadError;
        message = errorMessage;
    }

    @Override
    public final void run() {
        // Action 0 calls the refreshed callback, which BannerAdViewLoadTask uses when a load
        // attempt above 1 fails; every other value calls the failed-load callback. The listener is
        // not null-checked here, so callers check it before building this task.
        switch(action) {
            case 0: {
                adView.listener.onBannerAdViewRefreshed(adView, error, message);
                return;
            }
            default: {
                adView.listener.onBannerAdViewFailedLoad(adView, error, message);
            }
        }
    }
}
