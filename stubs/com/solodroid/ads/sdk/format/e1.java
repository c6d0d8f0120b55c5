// Stand-in for the Solodroid ads SDK's native ad settings and views (NativeAd.Builder).
package com.solodroid.ads.sdk.format;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.solodroid.ads.sdk.util.AdManagerTemplateView;
import com.solodroid.ads.sdk.util.TemplateView;

/**
 * In this stub a and b build the same bare MaxNativeAdView on the activity with no layout, so the
 * light and dark theme views come out alike.
 */
public class e1 {
    public final Activity a;
    public LinearLayout b_3;
    public MediaView c;
    public TemplateView d_3;
    public LinearLayout e;
    public MediaView f;
    public AdManagerTemplateView g_3;
    public LinearLayout h;
    public NativeAd i;
    public NativeAdLayout j;
    public View k;
    public ImageView l;
    public ImageView m;
    public TextView n;
    public TextView o;
    public Button p;
    public LinearLayout q;
    public FrameLayout s;
    public MaxNativeAdLoader t;
    public LinearLayout u;
    public AppLovinAdView v;
    public FrameLayout w;
    public String x = "";
    public String y = "";
    public String z = "";
    public String A = "";
    public String B = "";
    public String C = "";
    public String D = "";
    public String E = "";
    public String F = "";
    public int G;
    public boolean H;
    public boolean I;
    public int J;
    public int K;

    public e1(Activity activity) {
        a = activity;
    }

    /** The light-theme view for a MAX native ad. */
    public MaxNativeAdView a() {
        return new MaxNativeAdView(a);
    }

    /** The dark-theme view for a MAX native ad. */
    public MaxNativeAdView b() {
        return new MaxNativeAdView(a);
    }
}
