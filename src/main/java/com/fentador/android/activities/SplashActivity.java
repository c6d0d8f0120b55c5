/*
 * Runs at launch: it sets up the ad helper, then either requests an app-open ad whose callback
 * object is given a SplashStarter, or posts a delayed task built around a SplashStarter. The
 * choice depends on static settings in xProfile: the network, openAdsEnabled and adsEnabled. Where
 * no ad is requested and ads are off, starter.proceed() is called directly.
 */
package com.fentador.android.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.fentador.android.R;
import com.fentador.android.xProfile;

public class SplashActivity extends BaseActivity {

    /**
     * Delay in milliseconds for goToMainAfterDelay, used when showFlag is false or open ads are
     * off.
     */
    public final int delayMillis = 1000;
    public android.support.v4.media.c adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow()
                    .getAttributes();

            androidx.work.impl.utils.h.useShortEdgesCutout(attributes);
        }
        adHelper = new android.support.v4.media.c(this);
        adHelper.initializeAd();

        // Only "admob" and "google_ad_manager" pass true; every other network takes the delayed
        // route.
        if (xProfile.adNetwork.equals("admob") || xProfile.adNetwork.equals("google_ad_manager")) {
            showAppOpenAd(true);
        } else {
            showAppOpenAd(false);
        }
    }

    /**
     * If showFlag or openAdsEnabled is false, it waits delayMillis. If adsEnabled is false, it
     * calls starter.proceed() at once. Otherwise an app-open ad object is built from the xProfile
     * ids and loaded for the network, with the starter passed to its callback.
     */
    public final void showAppOpenAd(boolean showFlag) {
        if (showFlag) {
            boolean openAdsEnabled = xProfile.openAdsEnabled;
            if (openAdsEnabled) {
                android.support.v4.media.c helper = adHelper;
                SplashStarter starter = new SplashStarter(this);
                if (openAdsEnabled) {
                    if (xProfile.adsEnabled) {
                        Activity activity = (Activity) helper.context;
                        com.solodroid.ads.sdk.format.x appOpenAd = new com.solodroid.ads.sdk.format.x(activity);
                        // The ad object's fields are filled before the switch, and each case reads
                        // its own id from them; e.g. the "admob" case uses e.
                        appOpenAd.b = "1";
                        String adNetwork = xProfile.adNetwork;
                        appOpenAd.c = adNetwork;
                        appOpenAd.d = xProfile.backupAdNetwork;
                        appOpenAd.e = xProfile.adMobAppOpenId;
                        appOpenAd.f = xProfile.adManagerAppOpenId;
                        appOpenAd.g = xProfile.appLovinAppOpenId;
                        appOpenAd.h = xProfile.zenvovelAppOpenId;
                        // The AppLovin and Zenvovel cases are reached only when this method is
                        // called with true for those networks. Unknown networks start immediately.
                        switch (adNetwork) {
                            case "applovin_max":
                            case "applovin":
                                // An id of "0" skips loading and passes the starter to c instead;
                                // any other id is loaded, and the ad is kept in a static field
                                // before loadAd runs.
                                if (!appOpenAd.g.equals("0")) {
                                    (org.chromium.support_lib_boundary.util.a.f = new MaxAppOpenAd(appOpenAd.g, activity))
                                            .setListener(new com.solodroid.ads.sdk.format.j(appOpenAd, starter, 2));
                                    org.chromium.support_lib_boundary.util.a.f.loadAd();
                                    break;
                                }
                                appOpenAd.c(starter);
                                break;
                            case "admob":
                            case "fan_bidding_admob": {
                                // AppOpenAd.load is asynchronous, so this method returns as soon
                                // as the request is made; only the callback object is handed the
                                // starter here.
                                AdRequest request = new AdRequest.Builder().build();
                                AppOpenAd.load(activity, appOpenAd.e, request,
                                        new com.solodroid.ads.sdk.format.m(appOpenAd, starter));
                                break;
                            }
                            case "google_ad_manager":
                            case "fan_bidding_ad_manager": {
                                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                                AppOpenAd.load(activity, appOpenAd.f, request,
                                        new com.solodroid.ads.sdk.format.s(appOpenAd, starter));
                                break;
                            }
                            case "zenvovel":
                                (org.chromium.support_lib_boundary.util.a.g_3 = new com.zenvovel.ads.appopen.AppOpenAd(activity,
                                        appOpenAd.h)).setListener(new com.solodroid.ads.sdk.format.t(appOpenAd, starter));
                                org.chromium.support_lib_boundary.util.a.g_3.loadAd();
                                break;
                            // Unrecognised networks proceed at once, but the ad object is still
                            // stored in adCache below.
                            default:
                                starter.proceed();
                                break;
                        }
                        // Set after the switch on every branch that built an ad object, including
                        // the default one.
                        helper.adCache = appOpenAd;
                    } else {
                        starter.proceed();
                    }
                } else {
                    starter.proceed();
                }
            } else {
                goToMainAfterDelay();
            }
        } else {
            goToMainAfterDelay();
        }
    }

    public final void goToMainAfterDelay() {
        // Posted to the main looper after delayMillis (1000 ms), so the task runs on the UI thread
        // whichever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(
                new com.unity3d.services.ads.operation.show.a(new SplashStarter(this), 4), delayMillis);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
