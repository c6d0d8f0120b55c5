// Stand-in for shrunk merged statics filed under okhttp3: the Google Mobile Ads platform provider, and
// datatransport's wall clock (a supplies the time in milliseconds).
package okhttp3.internal.platform;

import com.google.android.gms.internal.ads.wd0;

public final class d {
    public static final wd0 e_3 = new wd0();
    public static final javax.inject.a a = System::currentTimeMillis;
}
