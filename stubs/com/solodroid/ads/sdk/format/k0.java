// Stand-in for the Solodroid ads SDK's banner settings and views (BannerAd.Builder).
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.facebook.ads.AdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zenvovel.ads.banner.BannerAd;

/**
 * Only fields here, unlike Solodroid's BannerAd.Builder, which also has setters and loads banners.
 */
public class k0 {
    public final Activity a;
    public AdView d;
    public AppLovinAdView e;
    public FrameLayout f;
    public IronSourceBannerLayout g;
    public BannerAd h;
    public FrameLayout i;
    public String j = "";
    public String k = "";
    public String l = "";
    public String m = "";
    public String n = "";
    public String o = "";
    public String p = "";
    public String q = "";
    public String r = "";
    public String s = "";
    public String t = "";
    public int u;
    public boolean v;

    public k0(Activity activity) {
        a = activity;
    }
}
