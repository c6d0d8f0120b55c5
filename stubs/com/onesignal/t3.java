// Stand-in for the OneSignal push SDK (shrunk name com.onesignal.t3). No push service is reached and no
// notification ever arrives, so the opened handler (m) is kept and never called.
package com.onesignal;

import android.content.Context;

public final class t3 {
    /** Log level for logcat. */
    public static s3 g_3 = s3.NONE;
    /** Log level for alerts. */
    public static s3 f = s3.NONE;
    /** The notification-opened handler. */
    public static Object m;
    /** True once the SDK has both its context and its app id. */
    public static boolean n;

    private static Context appContext;
    private static String appId;

    private t3() {
    }

    /** initWithContext */
    public static void z(Context context) {
        appContext = context.getApplicationContext();
        n = appId != null;
    }

    /** setAppId */
    public static void Q(String id) {
        appId = id;
        n = appContext != null;
    }

    /** Hands the notification opens that came before the handler to it: none here. */
    public static void h() {
    }
}
