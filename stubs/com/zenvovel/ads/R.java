// Stand-in for the Zenvovel SDK's resource class: its native container is the app's own id, which
// aapt generates for com.fentador.android.
package com.zenvovel.ads;

public final class R {
    public static final class id {
        public static int native_ad_view_container = com.fentador.android.R.id.native_ad_view_container;
    }
}
