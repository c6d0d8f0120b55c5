// Stand-in for the Solodroid ads SDK's interstitial settings and ads (InterstitialAd.Builder): no ad
// ever loads, so every ad slot stays null and show falls through to the backup, which has none.
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.zenvovel.ads.fullscreen.FullscreenAd;

public class u0 {
    public final Activity a;
    public com.google.android.gms.ads.interstitial.InterstitialAd b_3;
    public com.google.android.gms.ads.interstitial.InterstitialAd c;
    public InterstitialAd d;
    public StartAppAd e;
    public MaxInterstitialAd g;
    public AppLovinInterstitialAdDialog h;
    public AppLovinAd i;
    public FullscreenAd j;
    public com.unity3d.mediation.InterstitialAd f;
    public int l = 1;
    public String m = "";
    public String n = "";
    public String o = "";
    public String p = "";
    public String q = "";
    public String r = "";
    public String s = "";
    public String t = "";
    public String u = "";
    public String v = "";
    public String w = "";
    public int x;
    public int y;
    public boolean z;

    public u0(Activity activity) {
        a = activity;
    }

    /**
     * Loads the primary network's interstitial: none fills. Unity's ad unit is the project's own
     * mediation SDK's, loaded through the app's own listener, which loads the backup on failure.
     */
    public void b() {
        if (n.equals("unity")) {
            f = new com.unity3d.mediation.InterstitialAd(a, s);
            f.load(new com.google.firebase.components.e(this, 9));
            return;
        }
        Log.d("AdNetwork", "[" + n + "] interstitial: no fill");
    }

    /** Loads the backup network's interstitial: none fills. */
    public void a() {
        Log.d("AdNetwork", "[" + o + "] backup interstitial: no fill");
    }

    /** Shows the backup network's interstitial when one is loaded; none ever is. */
    public void c() {
        Log.d("AdNetwork", "[" + o + "] backup interstitial not loaded");
    }
}
