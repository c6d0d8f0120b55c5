// Stand-in for the Solodroid ads SDK's GDPR helper that the shrinker filed as
// firebase.installations.a: there is no consent form to load.
package com.google.firebase.installations;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.unity3d.mediation.mediationadapter.AdapterCallback;
import com.unity3d.mediation.mediationadapter.errors.AdapterError;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class a {
    public final Activity a;
    /** The consent store (c_3) and the loaded consent form (d_3). */
    public Object c_3;
    public Object d_3;
    public Object e_3;
    // The mediation SDK's header-bidding token listener under the same shrunk name: the first
    // answer (token or error) wins, cancels the timeout timer and reaches the callback.
    public final AtomicBoolean fired;
    public final AdapterCallback callback;
    public final Timer timer;

    public a(Activity activity) {
        a = activity;
        fired = null;
        callback = null;
        timer = null;
    }

    public a(AtomicBoolean fired, AdapterCallback callback, Timer timer) {
        a = null;
        this.fired = fired;
        this.callback = callback;
        this.timer = timer;
    }

    /** The banner refresh timer's handler (kind 7): a Handler (c_3) on a thread of its own, whose looper (e_3) teardown quits. */
    public a(int kind) {
        this((Activity) null);
        HandlerThread thread = new HandlerThread("BannerRefresh");
        thread.start();
        e_3 = thread.getLooper();
        c_3 = new Handler((Looper) e_3);
    }

    /** A banner adapter's load listener: the banner loader (c_3), the load attempt (d_3) and the adapter (e_3). */
    public a(a bannerLoader, com.unity3d.mediation.waterfallservice.LoadAttempt loadAttempt,
             com.unity3d.mediation.mediationadapter.ad.banner.LoadableBannerAdapter adapter) {
        this((Activity) null);
        c_3 = bannerLoader;
        d_3 = loadAttempt;
        e_3 = adapter;
    }

    /** The adapter's token. */
    public void onToken(String token) {
        if (fired.compareAndSet(false, true)) {
            timer.cancel();
            callback.onToken(token);
        }
    }

    /** The adapter could not give a token. */
    public void onTokenFailure(AdapterError error, String message) {
        if (fired.compareAndSet(false, true)) {
            timer.cancel();
            callback.onFailure(error, message);
        }
    }

    /** Loads the consent form: there is none. */
    public void l(Activity activity) {
    }
}
