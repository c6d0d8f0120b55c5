/*
 * Carries three untyped arguments and a kind, and run casts them by kind. The three sets are: load
 * listener, error and cause or message; banner listener, adapter and latch; or interstitial
 * wrapper, adapter error code and message. toShowError maps adapter error codes onto public
 * ShowError values.
 */
package androidx.emoji2.text;

import com.unity3d.mediation.BannerWaterfallListener;
import com.unity3d.mediation.InterstitialAdWrapper;
import com.unity3d.mediation.ad.LoadListener;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapter;
import com.unity3d.mediation.mediationadapter.errors.AdapterErrorCode;

import java.util.concurrent.CountDownLatch;

/**
 * UI-thread callbacks of the mediation SDK. Kind 10: load failed with a Throwable; kind 11: load
 * failed with a message; kind 13: an interstitial adapter failed to show; kind 8: a filled banner
 * replaces the view's previous one, then the waiting banner load goes on.
 */
public final class n implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public n(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // getMessage can return null, so the listener may receive a null message.
            case 10:
                ((LoadListener) first).onLoadFailed((LoadError) second, ((Throwable) third).getMessage());
                break;
            case 11:
                ((LoadListener) first).onLoadFailed((LoadError) second, (String) third);
                break;
            case 8:
                ((BannerWaterfallListener) first).bannerView.setBannerAd((BannerAdapter) second);
                ((CountDownLatch) third).countDown();
                break;
            // Every kind other than 10, 11 and 8 lands here, so first must then be an
            // InterstitialAdWrapper.
            default:
                InterstitialAdWrapper wrapper = (InterstitialAdWrapper) first;
                wrapper.showListener.onInterstitialFailedShow(wrapper.ad, toShowError((AdapterErrorCode) second), (String) third);
                break;
        }
    }

    public static ShowError toShowError(AdapterErrorCode code) {
        // A null code is answered before the switch, because switching on a null enum throws
        // NullPointerException.
        if (code == null) {
            return ShowError.UNKNOWN;
        }
        switch (code) {
            case AD_NOT_LOADED:
                return ShowError.AD_NOT_LOADED;
            case AD_NETWORK_ERROR:
                return ShowError.AD_NETWORK_ERROR;
            case INVALID_ACTIVITY:
                return ShowError.INVALID_ACTIVITY;
            // Any AdapterErrorCode without a matching ShowError also becomes UNKNOWN.
            default:
                return ShowError.UNKNOWN;
        }
    }
}
