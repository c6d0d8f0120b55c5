/*
 * Reads ad settings from xProfile and uses them to start the primary and backup ad SDKs, build a
 * banner for the primary network, set up an interstitial that shows on every y-th call, and load
 * and style a native ad inside the activity's layout. The same holder also serves other roles. It
 * can start background signal tasks in create and turn their results into parameter maps, build an
 * ad request, or handle consent-form actions that arrive as URLs carrying action and args query
 * parameters. Each of the six constructors puts different types into the eight Object fields, and
 * each method casts the fields back to the types its constructor stored. A method called on an
 * instance from a different constructor can therefore fail with a ClassCastException or
 * NullPointerException.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.e;
import androidx.appcompat.widget.r;
import androidx.core.content.ContextCompat;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.datatransport.runtime.scheduling.persistence.g;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.d7;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.h10;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.hx0;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.n21;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.o0;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.tj1;
import com.google.android.gms.internal.ads.tq0;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.ui;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.vj1;
import com.google.android.gms.internal.ads.wd0;
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.consent_sdk.e0;
import com.google.android.gms.internal.consent_sdk.g0;
import com.google.android.gms.internal.consent_sdk.h;
import com.google.android.gms.internal.consent_sdk.i;
import com.google.android.gms.internal.consent_sdk.p;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.firebase.database.core.s;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solodroid.ads.sdk.format.a0;
import com.solodroid.ads.sdk.format.a1;
import com.solodroid.ads.sdk.format.c1;
import com.solodroid.ads.sdk.format.d0;
import com.solodroid.ads.sdk.format.d1;
import com.solodroid.ads.sdk.format.e1;
import com.solodroid.ads.sdk.format.f0;
import com.solodroid.ads.sdk.format.h0;
import com.solodroid.ads.sdk.format.i0;
import com.solodroid.ads.sdk.format.j0;
import com.solodroid.ads.sdk.format.k0;
import com.solodroid.ads.sdk.format.u0;
import com.solodroid.ads.sdk.format.v0;
import com.solodroid.ads.sdk.format.w0;
import com.solodroid.ads.sdk.format.x;
import com.solodroid.ads.sdk.format.x0;
import com.solodroid.ads.sdk.format.y;
import com.solodroid.ads.sdk.format.y0;
import com.solodroid.ads.sdk.format.z0;
import com.solodroid.ads.sdk.helper.AppLovinCustomEventBanner;
import com.solodroid.ads.sdk.util.AdManagerTemplateView;
import com.solodroid.ads.sdk.util.TemplateView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.zenvovel.ads.ZenvovelSdk;
import com.zenvovel.ads.banner.BannerAd;
import com.zenvovel.ads.fullscreen.FullscreenAd;
import com.zenvovel.ads.natives.GoogleNativeAd;
import com.fentador.android.R;
import com.fentador.android.xProfile;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.google.android.material.resources.MaterialAttributes;

import org.json.JSONObject;

// Shared holder: what each field holds depends on the constructor that built the instance.
public final class c implements e0 {
    /**
     * Under the Activity constructor, initializeAd casts initializer to the format-package c, and
     * the other methods cast adCache to x, bannerAd to k0, interstitialAd to u0 and nativeAd to
     * e1. The consent and signal methods cast these same fields to unrelated types, so each method
     * works only on an instance from the matching constructor.
     */
    public Object initializer;
    public Object adCache;
    public Object bannerAd;
    public Object interstitialAd;
    public Object auxiliary;
    public Object extra;
    public Object context;
    public Object nativeAd;

    /**
     * Puts the executor in initializer, and the callbacks, settings and the two signal sources in
     * adCache, bannerAd, interstitialAd and nativeAd. auxiliary and extra stay null until create
     * fills them with tasks. buildBaseParams and buildTrackingParams read those tasks through
     * another c whose initializer refers to an instance made by create.
     */
    public c(Context context, ExecutorService executor, gx0 callbacks, hx0 settings, lx0 defaultSignals, mx0 fallbackSignals) {
        this.context = context;
        initializer = executor;
        adCache = callbacks;
        bannerAd = settings;
        interstitialAd = defaultSignals;
        nativeAd = fallbackSignals;
    }

    /**
     * Builds the instance and starts its background loads on the given executor. When settings.b
     * is true, the kx0 built with 0 runs there and its Task goes to auxiliary. Otherwise auxiliary
     * is an already-completed Task holding interstitialAd's zza() value, and nothing is scheduled
     * for it. Failures of a scheduled task reach an h10 listener on the same executor, and the
     * Task ends unsuccessful, which makes readers fall back to defaults.
     */
    public static c create(Context context, ExecutorService service, gx0 callbacks, hx0 settings) {
        c instance = new c(context, service, callbacks, settings, new lx0(), new mx0());
        if (((hx0) instance.bannerAd).b) {
            kx0 primaryLoader = new kx0(instance, 0);
            instance.auxiliary = Tasks.call((Executor) instance.initializer, primaryLoader)
                    .addOnFailureListener((Executor) instance.initializer, new h10(instance, 20));
        } else {
            // Tasks.forResult yields a Task whose isSuccessful is true at once, so readers take
            // this value without waiting.
            instance.auxiliary = Tasks.forResult(((nx0) instance.interstitialAd).zza());
        }
        kx0 secondaryLoader = new kx0(instance, 1);
        // Unlike auxiliary, this task is scheduled whatever settings.b holds, using the kx0 built
        // with 1.
        instance.extra = Tasks.call((Executor) instance.initializer, secondaryLoader)
                .addOnFailureListener((Executor) instance.initializer, new h10(instance, 20));
        return instance;
    }

    /**
     * Runs only when both the argument and xProfile.adsEnabled are true and the cache's b is "1".
     * It clears a.f for the AppLovin names, a.e for the Google names and a.g_3 for zenvovel; any
     * other primary name clears no slot.
     */
    public final void resetNetworkState(boolean backupAdsEnabledDef) {
        if (backupAdsEnabledDef && xProfile.adsEnabled) {
            x cache = (x) adCache;
            // The a.h flag is cleared whenever both flags hold, even when the cache's b is not "1"
            // and no slot is then cleared.
            org.chromium.support_lib_boundary.util.a.h = false;
            if (cache.b.equals("1")) {
                String network = cache.c;
                switch (network) {
                    case "applovin_max":
                    case "applovin":
                        // After this branch the slot is null whether or not it held a value
                        // before.
                        if (org.chromium.support_lib_boundary.util.a.f != null) {
                            org.chromium.support_lib_boundary.util.a.f = null;
                        }
                        break;
                    case "admob":
                    case "google_ad_manager":
                    case "fan_bidding_ad_manager":
                    case "fan_bidding_admob":
                        if (org.chromium.support_lib_boundary.util.a.e != null) {
                            org.chromium.support_lib_boundary.util.a.e = null;
                        }
                        break;
                    case "zenvovel":
                        if (org.chromium.support_lib_boundary.util.a.g_3 != null) {
                            org.chromium.support_lib_boundary.util.a.g_3 = null;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Tears down an ironSource banner made by setupBanner. It acts only when ads are on, the k0's
     * j is "1", u is nonzero, and ironsource is the primary or backup name. setupBanner sets j to
     * "1" and u to 1 on each run. It assigns f only in its ironsource branch, so a null f means no
     * ironSource banner was built.
     */
    public final void destroyBanner() {
        if (xProfile.adsEnabled) {
            k0 bannerConfig = (k0) bannerAd;
            if (bannerConfig.j.equals("1") && bannerConfig.u != 0
                    && (bannerConfig.k.equals("ironsource") || bannerConfig.l.equals("ironsource"))) {
                if (bannerConfig.f != null) {
                    Log.d("AdNetwork", "ironSource banner is not null, ready to destroy");
                    // The SDK banner g is destroyed first, and its view is then removed from f,
                    // the container it was added to.
                    IronSource.destroyBanner(bannerConfig.g);
                    bannerConfig.f.removeView(bannerConfig.g);
                } else {
                    Log.d("AdNetwork", "ironSource banner is null");
                }
            }
        }
    }

    /**
     * Copies the network names and app ids from xProfile into the format-package c held in
     * initializer. It then starts the SDK for the primary name and afterwards for the backup name.
     * Because b is set to "1" just before the check below, the backup branch always runs, and a
     * backup equal to the primary initializes that SDK twice. Names with no case, such as "none",
     * start nothing but are still logged.
     */
    public final void initializeAd() {
        if (xProfile.adsEnabled) {
            com.solodroid.ads.sdk.format.c adConfig = (com.solodroid.ads.sdk.format.c) initializer;
            adConfig.b = "1";
            String primary = xProfile.primaryAdNetwork;
            adConfig.c = primary;
            adConfig.d = xProfile.backupAdNetwork;
            adConfig.e = xProfile.startappAppId;
            adConfig.f = xProfile.unityGameId;
            adConfig.g = xProfile.ironSourceAppKey;
            adConfig.h = xProfile.zenvovelAppId;
            // i feeds StartAppSDK.setTestAdsEnabled and the second argument of helper a.b. With
            // false here, StartApp test ads are off.
            adConfig.i = false;
            Activity activity = adConfig.a;
            switch (primary) {
                case "applovin_max":
                case "applovin":
                case "fan_bidding_applovin_max":
                    // The MAX mediation provider is set before initializeSdk runs with the g(14)
                    // listener. The backup branch repeats these steps with g(15).
                    AppLovinSdk.getInstance(activity).setMediationProvider("max");
                    AppLovinSdk.getInstance(activity).initializeSdk(new g(14));
                    com.solodroid.ads.sdk.helper.a.a(activity);
                    break;
                case "ironsource":
                case "fan_bidding_ironsource":
                    // The advertiser id read from the SDK becomes the user id before init runs
                    // with the app key from g.
                    IronSource.setUserId(IronSource.getAdvertiserId(activity));
                    IronSource.init(activity, adConfig.g);
                    break;
                case "applovin_discovery":
                    AppLovinSdk.initializeSdk(activity);
                    break;
                case "fan":
                case "facebook":
                    com.solodroid.ads.sdk.helper.a.b(activity, adConfig.i);
                    break;
                case "admob":
                case "google_ad_manager":
                case "fan_bidding_ad_manager":
                case "fan_bidding_admob":
                    MobileAds.initialize(activity, new com.solodroid.ads.sdk.format.a(0));
                    com.solodroid.ads.sdk.helper.a.b(activity, adConfig.i);
                    break;
                case "unity":
                    UnityMediation.initialize(InitializationConfiguration.builder().setGameId(adConfig.f)
                            .setInitializationListener(new com.solodroid.ads.sdk.format.b(adConfig, 0)).build());
                    break;
                case "startapp":
                    StartAppSDK.init(activity, adConfig.e, false);
                    StartAppSDK.setTestAdsEnabled(adConfig.i);
                    StartAppAd.disableSplash();
                    // StartApp consent is recorded with type "pas", the current time in
                    // milliseconds and true, right after init and the splash switch-off.
                    StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), true);
                    break;
                case "zenvovel":
                    ZenvovelSdk.initialize(activity, adConfig.h);
                    break;
                default:
                    break;
            }
            Log.d("AdNetwork", "[" + adConfig.c + "] is selected as Primary Ads");
            if (adConfig.b.equals("1")) {
                switch (adConfig.d) {
                    case "admob":
                    case "google_ad_manager":
                    case "fan_bidding_admob":
                    case "fan_bidding_ad_manager":
                        MobileAds.initialize(activity, new com.solodroid.ads.sdk.format.a(1));
                        // The backup AdMob path calls helper a.a, while the primary AdMob path
                        // calls helper a.b with the i flag.
                        com.solodroid.ads.sdk.helper.a.a(activity);
                        break;
                    case "fan":
                    case "facebook":
                        com.solodroid.ads.sdk.helper.a.b(activity, adConfig.i);
                        break;
                    case "startapp":
                        StartAppSDK.init(activity, adConfig.e, false);
                        StartAppSDK.setTestAdsEnabled(adConfig.i);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(activity, "pas", System.currentTimeMillis(), true);
                        break;
                    case "unity":
                        UnityMediation.initialize(InitializationConfiguration.builder().setGameId(adConfig.f)
                                .setInitializationListener(new com.solodroid.ads.sdk.format.b(adConfig, 1)).build());
                        break;
                    case "applovin":
                    case "applovin_max":
                    case "fan_bidding_applovin_max":
                        AppLovinSdk.getInstance(activity).setMediationProvider("max");
                        AppLovinSdk.getInstance(activity).initializeSdk(new g(15));
                        com.solodroid.ads.sdk.helper.a.a(activity);
                        break;
                    case "applovin_discovery":
                        AppLovinSdk.initializeSdk(activity);
                        break;
                    case "ironsource":
                    case "fan_bidding_ironsource":
                        IronSource.setUserId(IronSource.getAdvertiserId(activity));
                        IronSource.init(activity, adConfig.g);
                        break;
                    case "zenvovel":
                        ZenvovelSdk.initialize(activity, adConfig.h);
                        break;
                    case "mopub":
                    case "none":
                    default:
                        break;
                }
                Log.d("AdNetwork", "[" + adConfig.d + "] is selected as Backup Ads");
            }
        }
    }

    /**
     * Fills the k0 in bannerAd from xProfile and builds a banner for the primary network only. The
     * backup name is stored in l, but no backup banner is built here. Each branch looks up its own
     * container id in the activity, so the layout must contain the container for the configured
     * network and with the view type the cast expects.
     */
    public final void setupBanner() {
        if (xProfile.adsEnabled) {
            k0 bannerConfig = (k0) bannerAd;
            bannerConfig.j = "1";
            String primary = xProfile.primaryAdNetwork;
            bannerConfig.k = primary;
            bannerConfig.l = xProfile.backupAdNetwork;
            bannerConfig.m = xProfile.admobBannerUnitId;
            bannerConfig.n = xProfile.adManagerBannerUnitId;
            bannerConfig.o = xProfile.fanBannerUnitId;
            bannerConfig.p = xProfile.unityBannerId;
            bannerConfig.q = xProfile.applovinBannerUnitId;
            bannerConfig.r = xProfile.applovinBannerZoneId;
            bannerConfig.s = xProfile.ironSourceBannerId;
            bannerConfig.t = xProfile.zenvovelBannerId;
            // u set to 1 and j set to "1" are the two values destroyBanner checks before acting.
            bannerConfig.u = 1;
            bannerConfig.v = false;
            Activity activity = bannerConfig.a;
            switch (primary) {
                case "admob":
                case "fan_bidding_admob": {
                    FrameLayout layout = (FrameLayout) activity.findViewById(R.id.admob_banner_view_container);
                    // The y runnable is posted to the container's message queue instead of running
                    // inline, so it runs on the UI thread after this method returns. The AdMob
                    // branch passes 0 as its last argument and the Ad Manager branch below passes
                    // 1.
                    layout.post(new y(bannerConfig, layout, 0));
                    Log.d("AdNetwork", bannerConfig.k + " Banner Ad unit Id : " + bannerConfig.m);
                    break;
                }
                case "google_ad_manager":
                case "fan_bidding_ad_manager": {
                    FrameLayout layout = (FrameLayout) activity.findViewById(R.id.google_ad_banner_view_container);
                    layout.post(new y(bannerConfig, layout, 1));
                    break;
                }
                case "fan":
                case "facebook": {
                    // The AdView is kept in d and added to the container before it loads. The a0
                    // listener gets both the config and the container.
                    bannerConfig.d = new AdView(activity, bannerConfig.o, AdSize.BANNER_HEIGHT_50);
                    RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.fan_banner_view_container);
                    layout.addView(bannerConfig.d);
                    a0 fanBannerListener = new a0(bannerConfig, layout, 1);
                    AdView.AdViewLoadConfig config = bannerConfig.d.buildLoadAdConfig().withAdListener(fanBannerListener).build();
                    bannerConfig.d.loadAd(config);
                    break;
                }
                case "startapp": {
                    RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.startapp_banner_view_container);
                    layout.addView(new Banner(activity, new h0(bannerConfig, layout)));
                    break;
                }
                case "unity": {
                    RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.unity_banner_view_container);
                    // UnityBannerSize(320, 50) fixes the banner at 320 by 50. The i0 listener is
                    // attached before load is called.
                    BannerView view = new BannerView(activity, bannerConfig.p, new UnityBannerSize(320, 50));
                    view.setListener(new i0(bannerConfig, layout));
                    layout.addView(view);
                    view.load();
                    Log.d("AdNetwork", bannerConfig.k + " Banner Ad unit Id : " + bannerConfig.p);
                    break;
                }
                case "applovin":
                case "applovin_max":
                case "fan_bidding_applovin_max": {
                    RelativeLayout layout = (RelativeLayout) activity.findViewById(R.id.applovin_banner_view_container);
                    MaxAdView view = new MaxAdView(bannerConfig.q, activity);
                    view.setListener(new d0(bannerConfig, layout, 1));
                    // The height comes from the applovin_banner_height dimension.
                    int bannerHeight = activity.getResources().getDimensionPixelSize(R.dimen.applovin_banner_height);
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight));
                    view.setBackgroundColor(activity.getResources().getColor(R.color.color_native_background_light));
                    layout.addView(view);
                    view.loadAd();
                    Log.d("AdNetwork", bannerConfig.k + " Banner Ad unit Id : " + bannerConfig.q);
                    break;
                }
                case "applovin_discovery": {
                    ViewGroup group = (RelativeLayout) activity.findViewById(R.id.applovin_discovery_banner_view_container);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle bundle = new Bundle();
                    bundle.putString("zone_id", bannerConfig.r);
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                    // AppLovinSdkUtils.isTablet decides the size: tablets get LEADER and other
                    // devices get BANNER.
                    AppLovinAdSize size = AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER
                            : AppLovinAdSize.BANNER;
                    (bannerConfig.e = new AppLovinAdView(size, activity))
                            .setAdLoadListener(new com.solodroid.ads.sdk.format.e0(bannerConfig, 1, group));
                    group.addView(bannerConfig.e);
                    bannerConfig.e.loadNextAd();
                    break;
                }
                case "ironsource":
                case "fan_bidding_ironsource": {
                    // f and g are kept on the config so that destroyBanner can later destroy g and
                    // remove it from f.
                    bannerConfig.f = (FrameLayout) activity.findViewById(R.id.ironsource_banner_view_container);
                    bannerConfig.g = IronSource.createBanner(activity, ISBannerSize.BANNER);
                    // The banner fills the container both ways; index 0 places it beneath any
                    // existing children.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    // Index 0 inserts the banner as the container's first child.
                    bannerConfig.f.addView(bannerConfig.g, 0, params);
                    IronSourceBannerLayout bannerLayout = bannerConfig.g;
                    // When the layout is null, the listener and the load are both skipped, and
                    // only a log line records it.
                    if (bannerLayout != null) {
                        bannerLayout.setLevelPlayBannerListener(new f0(bannerConfig, 1));
                        IronSource.loadBanner(bannerConfig.g, bannerConfig.s);
                        break;
                    }
                    Log.d("AdNetwork", "IronSource.createBanner returned null");
                    break;
                }
                case "zenvovel": {
                    BannerAd ad = bannerConfig.h = new BannerAd(activity);
                    // The width in dp is widthPixels divided by density, truncated to an int. For
                    // example, 1080 px at density 2.75 gives 392, which sets the anchored adaptive
                    // size.
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    ad.setAdSize(com.zenvovel.ads.AdSize.getAnchoredAdaptiveBannerAdSize(activity,
                            (int) (metrics.widthPixels / metrics.density)));
                    bannerConfig.h.setAdUnitId(bannerConfig.t);
                    (bannerConfig.i = (FrameLayout) activity.findViewById(R.id.zenvovel_banner_view_container)).addView(bannerConfig.h);
                    bannerConfig.h.loadAd();
                    bannerConfig.h.setListener(new j0(bannerConfig));
                    break;
                }
                default:
                    break;
            }
            Log.d("AdNetwork", "Banner Ad is enabled");
        }
    }

    /**
     * Fills the u0 in interstitialAd from xProfile and the given interval, then calls its b().
     * interval goes to y, which showInterstitial compares with the counter l. x = 1 and m = "1"
     * are the two values showInterstitial requires before it counts. b() comes after all the
     * writes, so it sees this call's values.
     */
    public final void initializeInterstitial(int interval) {
        if (xProfile.adsEnabled) {
            u0 interstitialConfig = (u0) interstitialAd;
            interstitialConfig.m = "1";
            interstitialConfig.n = xProfile.primaryAdNetwork;
            interstitialConfig.o = xProfile.backupAdNetwork;
            interstitialConfig.p = xProfile.admobInterstitialUnitId;
            interstitialConfig.q = xProfile.adManagerInterstitialUnitId;
            interstitialConfig.r = xProfile.fanInterstitialUnitId;
            interstitialConfig.s = xProfile.unityInterstitialId;
            interstitialConfig.t = xProfile.applovinInterstitialUnitId;
            interstitialConfig.u = xProfile.applovinInterstitialZoneId;
            interstitialConfig.v = xProfile.ironSourceInterstitialId;
            interstitialConfig.w = xProfile.zenvovelInterstitialId;
            interstitialConfig.y = interval;
            interstitialConfig.x = 1;
            interstitialConfig.z = false;
            interstitialConfig.b();
        }
    }

    /**
     * Fills the e1 in nativeAd from xProfile and finds every network's container views in the
     * activity. It starts one load for the primary network, then pads, colors and sets margins on
     * the shared container. The activity's layout must contain all of these ids with the view
     * types the casts expect. H is set to true here, so each H check below takes its H branch.
     */
    public final void initializeNativeAds() {
        if (xProfile.adsEnabled) {
            e1 nativeConfig = (e1) nativeAd;
            nativeConfig.x = "1";
            nativeConfig.y = xProfile.primaryAdNetwork;
            nativeConfig.z = xProfile.backupAdNetwork;
            nativeConfig.A = xProfile.admobNativeUnitId;
            nativeConfig.B = xProfile.adManagerNativeUnitId;
            nativeConfig.C = xProfile.fanNativeUnitId;
            nativeConfig.D = xProfile.applovinNativeUnitId;
            nativeConfig.E = xProfile.applovinNativeZoneId;
            nativeConfig.F = xProfile.zenvovelNativeId;
            nativeConfig.G = 1;
            nativeConfig.H = true;
            nativeConfig.I = false;
            nativeConfig.J = R.color.BackgroundColor;
            nativeConfig.K = R.color.BackgroundColor;
            Activity activity = nativeConfig.a;
            // b_3 is looked up with the id from the zenvovel library's R class, while the other
            // views use the app's own R ids.
            nativeConfig.b_3 = (LinearLayout) activity.findViewById(com.zenvovel.ads.R.id.native_ad_view_container);
            nativeConfig.d_3 = (TemplateView) activity.findViewById(R.id.admob_native_ad_container);
            nativeConfig.c = (MediaView) activity.findViewById(R.id.media_view);
            nativeConfig.e = (LinearLayout) activity.findViewById(R.id.background);
            nativeConfig.g_3 = (AdManagerTemplateView) activity.findViewById(R.id.google_ad_manager_native_ad_container);
            nativeConfig.f = (MediaView) activity.findViewById(R.id.ad_manager_media_view);
            nativeConfig.h = (LinearLayout) activity.findViewById(R.id.ad_manager_background);
            nativeConfig.j = (NativeAdLayout) activity.findViewById(R.id.fan_native_ad_container);
            nativeConfig.k = activity.findViewById(R.id.startapp_native_ad_container);
            nativeConfig.l = (ImageView) activity.findViewById(R.id.startapp_native_image);
            nativeConfig.m = (ImageView) activity.findViewById(R.id.startapp_native_icon);
            nativeConfig.n = (TextView) activity.findViewById(R.id.startapp_native_title);
            nativeConfig.o = (TextView) activity.findViewById(R.id.startapp_native_description);
            (nativeConfig.p = (Button) activity.findViewById(R.id.startapp_native_button)).setOnClickListener(new v0(nativeConfig, 0));
            nativeConfig.q = (LinearLayout) activity.findViewById(R.id.startapp_native_background);
            nativeConfig.s = (FrameLayout) activity.findViewById(R.id.applovin_native_ad_container);
            nativeConfig.u = (LinearLayout) activity.findViewById(R.id.applovin_discovery_mrec_ad_container);
            nativeConfig.w = (FrameLayout) activity.findViewById(R.id.zenvovel_native_ad_container);
            switch (nativeConfig.y) {
                case "admob":
                case "fan_bidding_admob": {
                    // A container that is already visible counts as holding a loaded ad, so the
                    // load is skipped and only a log line is written. Every branch that loads has
                    // the same guard except facebook, which loads on every call.
                    if (nativeConfig.d_3.getVisibility() != View.VISIBLE) {
                        new AdLoader.Builder(activity, nativeConfig.A).forNativeAd(new w0(nativeConfig, 0))
                                .withAdListener(new c1(nativeConfig, 0))
                                .build().loadAd(com.solodroid.ads.sdk.util.b.a(activity, Boolean.valueOf(nativeConfig.I)));
                        break;
                    }
                    Log.d("AdNetwork", "AdMob Native Ad has been loaded");
                    break;
                }
                case "google_ad_manager":
                case "fan_bidding_ad_manager": {
                    if (nativeConfig.g_3.getVisibility() != View.VISIBLE) {
                        new AdLoader.Builder(activity, nativeConfig.B).forNativeAd(new w0(nativeConfig, 1))
                                .withAdListener(new c1(nativeConfig, 1))
                                .build().loadAd(com.solodroid.ads.sdk.util.b.c());
                        break;
                    }
                    Log.d("AdNetwork", "Ad Manager Native Ad has been loaded");
                    break;
                }
                case "fan":
                case "facebook": {
                    NativeAd ad = nativeConfig.i = new NativeAd(activity, nativeConfig.C);
                    x0 nativeAdListener = new x0(nativeConfig, 1);
                    NativeAdBase.NativeLoadAdConfig config = ad.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                    nativeConfig.i.loadAd(config);
                    break;
                }
                case "startapp": {
                    if (nativeConfig.k.getVisibility() != View.VISIBLE) {
                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
                        // The preferences ask for 3 ads, automatic bitmap download and primary
                        // image size 3. The y0 listener gets the same StartAppNativeAd instance
                        // that performs the load.
                        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true)
                                .setPrimaryImageSize(3), new y0(nativeConfig, startAppNativeAd, 1));
                        break;
                    }
                    Log.d("AdNetwork", "StartApp Native Ad has been loaded");
                    break;
                }
                case "applovin":
                case "applovin_max":
                case "fan_bidding_applovin_max": {
                    if (nativeConfig.s.getVisibility() != View.VISIBLE) {
                        (nativeConfig.t = new MaxNativeAdLoader(nativeConfig.D, activity)).setNativeAdListener(new z0(nativeConfig, 1));
                        // H is true in this method, so b() builds the request. a() would be used
                        // only if H were false.
                        if (nativeConfig.H) {
                            nativeConfig.t.loadAd(nativeConfig.b());
                        } else {
                            nativeConfig.t.loadAd(nativeConfig.a());
                        }
                        break;
                    }
                    Log.d("AdNetwork", "AppLovin Native Ad has been loaded");
                    break;
                }
                case "applovin_discovery": {
                    if (nativeConfig.u.getVisibility() != View.VISIBLE) {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        Bundle bundle = new Bundle();
                        bundle.putString("zone_id", nativeConfig.E);
                        builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
                        AppLovinAdSize size = AppLovinAdSize.MREC;
                        (nativeConfig.v = new AppLovinAdView(size, activity)).setAdLoadListener(new a1(nativeConfig, 1));
                        nativeConfig.u.addView(nativeConfig.v);
                        // The gnt_default_margin offset pads only the top and bottom; left and
                        // right stay 0.
                        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.gnt_default_margin);
                        nativeConfig.u.setPadding(0, margin, 0, margin);
                        if (nativeConfig.H) {
                            nativeConfig.u.setBackgroundResource(nativeConfig.K);
                        } else {
                            nativeConfig.u.setBackgroundResource(nativeConfig.J);
                        }
                        nativeConfig.v.loadNextAd();
                        break;
                    }
                    Log.d("AdNetwork", "AppLovin Discovery Mrec Ad has been loaded");
                    break;
                }
                case "zenvovel": {
                    if (nativeConfig.w.getVisibility() != View.VISIBLE) {
                        // The GoogleNativeAd is created anew on each call and is not stored on the
                        // config. The d1 listener receives the config.
                        new GoogleNativeAd(activity, nativeConfig.F, new d1(nativeConfig)).load();
                        break;
                    }
                    Log.d("AdNetwork", "Zenvovel Native Ad has been loaded");
                    break;
                }
                case "unity":
                default:
                    break;
            }
            // This styling runs after the switch for every network, including unity and unmatched
            // names. It looks up native_ad_view_container again instead of reusing b_3. Each side
            // gets the _7sdp dimension, read through the Activity in context. The Activity
            // constructor sets context to the same activity the e1 holds.
            e1 paddedConfig = (e1) nativeAd;
            int paddingLeft = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._7sdp);
            int paddingTop = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._7sdp);
            int paddingRight = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._7sdp);
            int paddingBottom = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._7sdp);
            Activity nativeActivity = paddedConfig.a;
            (paddedConfig.b_3 = (LinearLayout) nativeActivity.findViewById(com.zenvovel.ads.R.id.native_ad_view_container))
                    .setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // H was set to true above, so K is used. J and K both name BackgroundColor, so either
            // branch gives the same color.
            if (paddedConfig.H) {
                View container = paddedConfig.b_3;
                int colorRes = paddedConfig.K;
                container.setBackgroundColor(ContextCompat.getColor(nativeActivity, colorRes));
            } else {
                View container = paddedConfig.b_3;
                int colorRes = paddedConfig.J;
                container.setBackgroundColor(ContextCompat.getColor(nativeActivity, colorRes));
            }
            // Margins of _1sdp on each side apply only when the container's layout params are
            // MarginLayoutParams. requestLayout makes the new margins take effect.
            e1 marginConfig = (e1) nativeAd;
            int marginLeft = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._1sdp);
            int marginTop = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._1sdp);
            int marginRight = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._1sdp);
            int marginBottom = ((Activity) context).getResources().getDimensionPixelSize(R.dimen._1sdp);
            LinearLayout layout = (LinearLayout) marginConfig.a.findViewById(com.zenvovel.ads.R.id.native_ad_view_container);
            marginConfig.b_3 = layout;
            if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layout.getLayoutParams())
                        .setMargins(marginLeft, marginTop, marginRight, marginBottom);
                layout.requestLayout();
            }
        }
    }

    /**
     * Reruns setupBanner when ads are on, the ironSource banner id is not "0", and ironsource is
     * the primary or backup name. setupBanner builds only the primary network's banner, so when
     * ironsource is only the backup, this rebuilds the primary banner.
     */
    public final void reloadIronSourceBanner() {
        if (xProfile.adsEnabled && !xProfile.ironSourceBannerId.equals("0")
                && (xProfile.primaryAdNetwork.equals("ironsource") || xProfile.backupAdNetwork.equals("ironsource"))) {
            setupBanner();
        }
    }

    /**
     * Handles one consent-form action by name and returns true for the four known names and false
     * for any other. auxiliary must hold the consent form i, initializer the p used to open links,
     * and bannerAd an Executor.
     */
    @Override
    public final boolean h(String action, JSONObject args) {
        switch (action) {
            case "load_complete": {
                i consentForm = (i) auxiliary;
                // getAndSet(null) takes the load listener atomically and leaves null behind, so a
                // repeated load_complete finds no listener and notifies no one.
                h loadListener = (h) consentForm.i.getAndSet(null);
                if (loadListener != null) {
                    loadListener.a(consentForm);
                }
                return true;
            }
            case "dismiss": {
                // optString returns "" when status is missing, and that falls to the default
                // branch.
                String status = args.optString("status");
                switch (status) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                    case "personalized":
                    case "CONSENT_SIGNAL_SUFFICIENT":
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                    case "non_personalized": {
                        // Each of the five listed statuses closes the form with a() and takes the
                        // callback once through getAndSet(null). It then stores 3 under
                        // consent_status and notifies the callback through l with b. A callback
                        // already taken leaves the stored status untouched.
                        i consentForm = (i) auxiliary;
                        consentForm.a();
                        com.solodroid.ads.sdk.gdpr.a callback = (com.solodroid.ads.sdk.gdpr.a) consentForm.j.getAndSet(null);
                        if (callback == null) {
                            break;
                        }
                        consentForm.c.b.edit().putInt("consent_status", 3).apply();
                        callback.a.l(callback.b);
                        break;
                    }
                    default: {
                        i consentForm = (i) auxiliary;
                        // Any other status also closes the form and notifies the same callback.
                        // Instead of writing consent_status, it calls a() on a g0 built with code
                        // 1.
                        g0 error = new g0(1, "We are getting something wrong with the webview.");
                        consentForm.a();
                        com.solodroid.ads.sdk.gdpr.a callback = (com.solodroid.ads.sdk.gdpr.a) consentForm.j.getAndSet(null);
                        if (callback == null) {
                            break;
                        }
                        error.a();
                        callback.a.l(callback.b);
                        break;
                    }
                }
                return true;
            }
            case "browser": {
                String url = args.optString("url");
                // An empty url, or one with no scheme, is only logged; parsing and the launch are
                // still attempted.
                if (TextUtils.isEmpty(url)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }
                Uri uri = Uri.parse(url);
                if (uri.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: " + url);
                }
                // An ActivityNotFoundException is caught and logged, so the action still returns
                // true when no app can open the link.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    ((p) initializer).startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: " + url, exception);
                }
                return true;
            }
            case "configure_app_assets":
                ((Executor) bannerAd).execute(new androidx.activity.d(this, 16));
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows an interstitial on every y-th call. When the counter l equals y, the primary network's
     * ad is shown if ready; otherwise most branches call u0.c(). l is then reset to 1, and any
     * other value of l is incremented instead. With y = 3 and l starting at 1, the calls move l to
     * 2, then to 3, and the third call shows an ad and resets l to 1. The applovin_discovery and
     * unity branches never call c().
     */
    public final void showInterstitial() {
        if (xProfile.adsEnabled) {
            u0 interstitialConfig = (u0) interstitialAd;
            if (interstitialConfig.m.equals("1") && interstitialConfig.x != 0) {
                int counter = interstitialConfig.l;
                if (counter == interstitialConfig.y) {
                    String network = interstitialConfig.n;
                    Activity activity = interstitialConfig.a;
                    switch (network) {
                        case "applovin_max":
                        case "applovin":
                        case "fan_bidding_applovin_max": {
                            MaxInterstitialAd maxAd = interstitialConfig.g;
                            // The AppLovin and zenvovel ads must also report ready and the
                            // facebook ad loaded. The admob, Ad Manager and StartApp branches test
                            // only for null.
                            if (maxAd != null && maxAd.isReady()) {
                                Log.d("AdNetwork", "ready : " + interstitialConfig.l);
                                interstitialConfig.g.showAd();
                                Log.d("AdNetwork", "show ad");
                                break;
                            }
                            interstitialConfig.c();
                            break;
                        }
                        case "ironsource":
                        case "fan_bidding_ironsource":
                            if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial(interstitialConfig.v);
                                break;
                            }
                            interstitialConfig.c();
                            break;
                        case "applovin_discovery": {
                            AppLovinInterstitialAdDialog dialog = interstitialConfig.h;
                            if (dialog != null) {
                                dialog.showAndRender(interstitialConfig.i);
                            }
                            break;
                        }
                        case "fan":
                        case "facebook": {
                            InterstitialAd fanAd = interstitialConfig.d;
                            if (fanAd != null && fanAd.isAdLoaded()) {
                                interstitialConfig.d.show();
                                Log.d("AdNetwork", "fan interstitial not null");
                                break;
                            }
                            interstitialConfig.c();
                            Log.d("AdNetwork", "fan interstitial null");
                            break;
                        }
                        case "admob":
                        case "fan_bidding_admob": {
                            com.google.android.gms.ads.interstitial.InterstitialAd admobAd = interstitialConfig.b_3;
                            if (admobAd != null) {
                                admobAd.show(activity);
                                Log.d("AdNetwork", "admob interstitial not null");
                                break;
                            }
                            interstitialConfig.c();
                            Log.d("AdNetwork", "admob interstitial null");
                            break;
                        }
                        case "unity": {
                            // The unity branch shows through f, passing an s listener built from
                            // the config with 5.
                            s showListener = new s(interstitialConfig, 5);
                            interstitialConfig.f.show(showListener);
                            break;
                        }
                        case "google_ad_manager":
                        case "fan_bidding_ad_manager": {
                            com.google.android.gms.ads.interstitial.InterstitialAd adManagerAd = interstitialConfig.c;
                            if (adManagerAd != null) {
                                adManagerAd.show(activity);
                                Log.d("AdNetwork", "ad manager interstitial not null");
                                break;
                            }
                            interstitialConfig.c();
                            Log.d("AdNetwork", "ad manager interstitial null");
                            break;
                        }
                        case "startapp": {
                            StartAppAd startAppAd = interstitialConfig.e;
                            if (startAppAd != null) {
                                startAppAd.showAd();
                                Log.d("AdNetwork", "startapp interstitial not null [counter] : " + interstitialConfig.l);
                                break;
                            }
                            interstitialConfig.c();
                            Log.d("AdNetwork", "startapp interstitial null");
                            break;
                        }
                        case "zenvovel": {
                            FullscreenAd zenvovelAd = interstitialConfig.j;
                            if (zenvovelAd != null && zenvovelAd.isAvailable()) {
                                interstitialConfig.j.showAd();
                                break;
                            }
                            interstitialConfig.c();
                            break;
                        }
                        default:
                            break;
                    }
                    // l goes back to 1 whether an ad was shown, c() ran, or the name matched no
                    // case.
                    interstitialConfig.l = 1;
                } else {
                    interstitialConfig.l = counter + 1;
                }
                Log.d("AdNetwork", "Current counter : " + interstitialConfig.l);
            }
        }
    }

    /**
     * Adds device and network fields to the map from buildBaseParams. initializer must hold an
     * instance made by create. Its auxiliary Task supplies the d7 once it has succeeded, and its
     * interstitialAd's zza() value is used while the task is pending or after it failed. context
     * must hold the hx0 settings. interstitialAd must be a j8 or null and nativeAd a z8 or null; a
     * null one leaves out its keys.
     */
    public final HashMap buildTrackingParams() {
        Map map = buildBaseParams();
        c owner = (c) initializer;
        Task otherInfo = (Task) owner.auxiliary;
        d7 info = ((nx0) owner.interstitialAd).zza();
        if (otherInfo.isSuccessful()) {
            info = (d7) otherInfo.getResult();
        }
        Boolean gai = ((hx0) context).b;
        HashMap hashMap = (HashMap) map;
        hashMap.put("gai", gai);
        hashMap.put("did", info.w0());
        // dst is k0() minus one, so a k0() of 1 records 0.
        hashMap.put("dst", info.k0() - 1);
        hashMap.put("doo", info.h0());
        j8 networkInfo = (j8) interstitialAd;
        if (networkInfo != null) {
            long networkType;
            // The capabilities are read while holding the j8 class lock, so the read cannot
            // interleave with other code that synchronizes on j8.class.
            synchronized (j8.class) {
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) networkInfo.d;
                // Codes: -1 when there are no capabilities, 2 for VPN, 1 for Wi-Fi, 0 for
                // cellular, and -1 for anything else. VPN is tested first, so a VPN running over
                // Wi-Fi reports 2.
                if (networkCapabilities == null) {
                    networkType = -1L;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    networkType = 2L;
                } else if (((NetworkCapabilities) networkInfo.d).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = 1L;
                } else {
                    networkType = ((NetworkCapabilities) networkInfo.d).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            ? 0L : -1L;
                }
            }
            hashMap.put("nt", networkType);
        }
        z8 viewStats = (z8) nativeAd;
        if (viewStats != null) {
            // vs is b minus a when d is true and -1 otherwise; for example, a = 100 and b = 350
            // give 250.
            hashMap.put("vs", viewStats.d ? viewStats.b - viewStats.a : -1L);
            long frames = viewStats.c;
            // c is read and then set to -1, so each frame count is reported once. The next call
            // sends -1 unless c was updated in between.
            viewStats.c = -1L;
            hashMap.put("vf", frames);
        }
        return hashMap;
    }

    /**
     * Builds a ui whose fe source exists only when nativeAd holds a Uri. With a null Uri the
     * source is null, and a null name in context becomes the empty string. When the Uri is set,
     * bannerAd must be a List and interstitialAd a v11, and extra must always be an hg. The kind-1
     * constructor leaves the Uri and name null, so it yields a null source and name "".
     */
    public final ui buildAdRequest() {
        Uri uri = (Uri) nativeAd;
        fe source = uri != null ? new fe(uri, (List) bannerAd, (v11) interstitialAd) : null;
        String name = (String) context;
        return new ui(name == null ? "" : name, new y7(0), source, new ob(), zl.y, (hg) extra);
    }

    /**
     * Reads action and args from the URL's query; getQueryParameter returns null for either when
     * it is missing. It hands them to a task run on the f0 dispatcher's executor a, along with
     * this and the e in nativeAd as handlers, in that order. The handling happens on that
     * executor, not on the caller's thread.
     */
    public final void receiveConsentAction(String url) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + url);
        Uri uri = Uri.parse(url);
        String action = uri.getQueryParameter("action");
        String args = uri.getQueryParameter("args");
        com.google.android.gms.internal.consent_sdk.f0 dispatcher = (com.google.android.gms.internal.consent_sdk.f0) interstitialAd;
        e0[] handlers = {this, (e) nativeAd};
        androidx.core.provider.a task = new androidx.core.provider.a(action, args, handlers, 11, 0);
        dispatcher.a.execute(task);
    }

    /**
     * Builds the common parameter map. initializer must hold an instance made by create. Its extra
     * Task gives the d7 once it has succeeded; until then, or after a failure, its nativeAd's
     * zza() value is used. context must be an hx0 and bannerAd a p8. auxiliary may be null, which
     * leaves out the eight t-prefixed counters.
     */
    public final Map buildBaseParams() {
        HashMap hashMap = new HashMap<>();
        c owner = (c) initializer;
        Task otherInfo = (Task) owner.extra;
        d7 defaultInfo = ((nx0) owner.nativeAd).zza();
        d7 info = otherInfo.isSuccessful() ? (d7) otherInfo.getResult() : defaultInfo;
        hashMap.put("v", ((hx0) context).a);
        hashMap.put("gms", ((hx0) context).c);
        hashMap.put("int", info.x0());
        hashMap.put("up", ((p8) bannerAd).a);
        // A new Throwable captures the stack of the current call under t; it is stored, not
        // thrown.
        hashMap.put("t", new Throwable());
        t8 stats = (t8) auxiliary;
        if (stats != null) {
            hashMap.put("tcq", stats.b);
            hashMap.put("tpq", stats.c);
            hashMap.put("tcv", stats.d);
            hashMap.put("tpv", stats.e);
            hashMap.put("tchv", stats.f);
            hashMap.put("tphv", stats.g);
            hashMap.put("tcc", stats.h);
            hashMap.put("tpc", stats.i);
        }
        return hashMap;
    }

    /**
     * Wraps the Handler in adCache in a new executor object on each call; adCache must hold a
     * Handler.
     */
    @Override
    public final Executor zza() {
        Handler handler = (Handler) adCache;
        return new com.google.android.gms.common.util.concurrent.a(handler);
    }

    /**
     * Stores each argument in the field of the same name. In the parameter list, nativeAd comes
     * before auxiliary and extra, unlike the field order.
     */
    public c(Object context, Object initializer, Object adCache, Object bannerAd, Object interstitialAd, Object nativeAd, Object auxiliary, Object extra) {
        this.context = context;
        this.initializer = initializer;
        this.adCache = adCache;
        this.bannerAd = bannerAd;
        this.interstitialAd = interstitialAd;
        this.nativeAd = nativeAd;
        this.auxiliary = auxiliary;
        this.extra = extra;
    }

    /**
     * Wires providers from the bz component. The context and the name are passed through vj1.a
     * into adCache and bannerAd, and initializer points back to this instance. The order matters:
     * interstitialAd must exist before mainProvider, and derivedProvider before both mainProvider
     * and the provider in extra, since each is passed into the later ones.
     */
    public c(bz component, Context context, String name) {
        initializer = this;
        this.context = component;
        adCache = vj1.a(context);
        bannerAd = vj1.a(name);
        bk1 contextProvider = (bk1) adCache;
        bz parent = (bz) this.context;
        bk1 sharedProvider = parent.f0;
        interstitialAd = new bs0(contextProvider, sharedProvider, parent.g0);
        bk1 derivedProvider = tj1.b(new tq0(sharedProvider, 1));
        nativeAd = derivedProvider;
        bk1 parentProvider = parent.h;
        vj1 parentInstance = parent.y_2;
        bk1 combinedProvider = (bk1) interstitialAd;
        wd0 platformProvider = okhttp3.internal.platform.d.e_3;
        ty executorProvider = parent.e_3;
        bk1 mainProvider = tj1.b(new vc0(contextProvider, parentProvider, parentInstance, combinedProvider,
                derivedProvider, platformProvider, executorProvider, 11));
        auxiliary = mainProvider;
        bk1 nameProvider = (bk1) bannerAd;
        extra = tj1.b(new m30(parentInstance, contextProvider, nameProvider, mainProvider, derivedProvider,
                executorProvider, 5));
    }

    /**
     * Creates one object per role from the same activity: the format-package c for SDK setup, x
     * for resetNetworkState, k0 for banners, u0 for interstitials and e1 for native ads. These
     * match the casts in those methods. context keeps the activity for the padding and margin
     * lookups in initializeNativeAds.
     */
    public c(Activity activity) {
        context = activity;
        auxiliary = new retrofit2.a(activity);
        extra = new com.google.firebase.installations.a(activity);
        initializer = new com.solodroid.ads.sdk.format.c(activity);
        adCache = new x(activity);
        bannerAd = new k0(activity);
        interstitialAd = new u0(activity);
        nativeAd = new e1(activity);
    }

    /**
     * Resolves the materialCalendarStyle theme attribute, throwing if it is missing, and reads the
     * MaterialCalendar styleable through it. Seven fields each get r.b applied to one resource id
     * from the array, with 0 when that index is unset. extra is a Paint colored with the default
     * color of the ColorStateList read at index 6. recycle comes last because the TypedArray must
     * not be read after it.
     */
    public c(Context context) {
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
                MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);
        this.context = r.b(array.getResourceId(3, 0), context);
        auxiliary = r.b(array.getResourceId(1, 0), context);
        initializer = r.b(array.getResourceId(2, 0), context);
        adCache = r.b(array.getResourceId(4, 0), context);
        ColorStateList colors = org.chromium.support_lib_boundary.util.a.g(context, array, 6);
        bannerAd = r.b(array.getResourceId(8, 0), context);
        interstitialAd = r.b(array.getResourceId(7, 0), context);
        nativeAd = r.b(array.getResourceId(9, 0), context);
        Paint paint = new Paint();
        extra = paint;
        paint.setColor(colors.getDefaultColor());
        array.recycle();
    }

    /**
     * Only kind 1 fills any fields; any other value returns at once and leaves every field null.
     * initializer and auxiliary get separate o0 instances, adCache a k20, bannerAd an immutable
     * empty list, interstitialAd n21.g and extra hg.a. Context, nativeAd and name stay null, so
     * buildAdRequest then builds no source.
     */
    public c(int kind) {
        if (kind != 1) {
            return;
        }
        initializer = new o0();
        adCache = new k20();
        bannerAd = Collections.emptyList();
        interstitialAd = n21.g;
        auxiliary = new o0();
        extra = hg.a;
    }
}
