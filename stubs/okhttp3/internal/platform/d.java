// Stand-in for shrunk merged statics filed under okhttp3: the Google Mobile Ads platform provider.
package okhttp3.internal.platform;

import com.google.android.gms.internal.ads.wd0;

public final class d {
    public static final wd0 e_3 = new wd0();
}
