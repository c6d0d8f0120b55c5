// Stand-in for the Solodroid ads SDK's network initialization settings (AdNetwork.Initialize).
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class c {
    public final Activity a;
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";
    public String f = "";
    public String g = "";
    public String h = "";
    public boolean i;

    public c(Activity activity) {
        a = activity;
    }
}
