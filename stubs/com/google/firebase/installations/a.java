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
    /**
     * What each role holds: the consent store (first) and the loaded consent form (second); the
     * refresh timer's Handler (first) and looper (third); a banner loader's activity (first) and
     * banner size (second); a banner load listener's loader (first), load attempt (second) and
     * adapter (third).
     */
    public Object first;
    public Object second;
    public Object third;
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

    /** The banner refresh timer's handler (kind 7): a Handler (first) on a thread of its own, whose looper (third) teardown quits. */
    public a(int kind) {
        this((Activity) null);
        HandlerThread thread = new HandlerThread("BannerRefresh");
        thread.start();
        third = thread.getLooper();
        first = new Handler((Looper) third);
    }

    /** A banner adapter's load listener: the banner loader (first), the load attempt (second) and the adapter (third). */
    public a(a bannerLoader, com.unity3d.mediation.waterfallservice.LoadAttempt loadAttempt,
             com.unity3d.mediation.mediationadapter.ad.banner.LoadableBannerAdapter adapter) {
        this((Activity) null);
        first = bannerLoader;
        second = loadAttempt;
        third = adapter;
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
