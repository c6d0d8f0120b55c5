/*
 * Packs many small callbacks into one class, where the kind chosen at construction and the two
 * captured objects decide what each interface method does. The two invoke methods pass the
 * captured objects and the listener to static methods of a.a. loadAd creates an interstitial,
 * banner or rewarded adapter and starts its load. a() shows a consent form in a full-screen
 * dialog, and c() starts an in-app review flow. t() either deletes stored events or records
 * dropped-event counts, and then() either reissues a messaging request or drops a pending request
 * key.
 */
package androidx.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.unity3d.mediation.BannerAdViewSize;
import com.unity3d.mediation.DataPrivacy;
import com.fentador.android.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves many callback interfaces. kind picks the behaviour, and first and second hold
 * that behaviour's two captured objects, so each kind reads and casts them differently.
 */
public final class d implements com.applovin.exoplayer2.l.p.a, com.applovin.exoplayer2.l.p.b, com.google.android.datatransport.runtime.synchronization.b, com.google.firebase.inject.a, Continuation, com.google.android.ump.c, com.unity3d.mediation.waterfallservice.AdapterInstance, com.google.android.play.core.tasks.a {
    /**
     * kind picks the branch in invoke, loadAd, t and then. Any value that matches no case in a
     * method runs that method's default branch, which then casts first and second to the default
     * branch's types.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Fixes the kind to 15. The owner goes in second and the key in first, the reverse of the
     * general constructor's order, and then() reads them back the same way.
     */
    public d(com.google.firebase.messaging.t requestOwner, String requestKey) {
        // Kind 15 is not case 14 in then(), so then() takes its default branch and removes
        // requestKey from the owner's map.
        this.kind = 15;
        this.second = requestOwner;
        this.first = requestKey;
    }

    /**
     * Every method below reads its captured objects from first and second.
     */
    public d(Object first, int kind, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Cases 2 and 4 to 8 each cast second to their own payload type and call a different static
     * method. Every other kind, 3 included, falls to the default, which casts second to h.m.
     */
    @Override
    public final void invoke(Object listener) {
        Object payload = this.second;
        Object target = this.first;
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.a.a.g0((com.applovin.exoplayer2.a.b.a) target, (ak) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 4:
                com.applovin.exoplayer2.a.a.V((com.applovin.exoplayer2.a.b.a) target, (ac) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 5:
                com.applovin.exoplayer2.a.a.d0((com.applovin.exoplayer2.a.b.a) target, (a_2) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 6:
                com.applovin.exoplayer2.a.a.k((com.applovin.exoplayer2.a.b.a) target, (am) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 7:
                com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b.a) target, (com.applovin.exoplayer2.m.o) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            case 8:
                com.applovin.exoplayer2.a.a.u((com.applovin.exoplayer2.a.b.a) target, (an.a) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
            default:
                com.applovin.exoplayer2.a.a.h0((com.applovin.exoplayer2.a.b.a) target, (com.applovin.exoplayer2.h.m) payload, (com.applovin.exoplayer2.a.b) listener);
                return;
        }
    }

    /**
     * Ignores kind. This overload always treats first as the a.a instance and second as the an instance.
     */
    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m events) {
        com.applovin.exoplayer2.a.a.M((com.applovin.exoplayer2.a.a) this.first, (an) this.second, (com.applovin.exoplayer2.a.b) listener, events);
    }

    /**
     * Every branch builds its init parameters the same way: a copy of parameters paired with the
     * privacy settings for the captured activity. It creates the adapter from the factory held in
     * second and starts the load with a callback that wraps loadAttempt and the new adapter.
     */
    public final void loadAd(com.unity3d.mediation.waterfallservice.LoadAttempt loadAttempt, java.util.HashMap parameters) {
        Object payload = this.second;
        Object target = this.first;

        switch (kind) {
            case 17:
                com.google.firebase.database.core.s loader = (com.google.firebase.database.core.s) target;
                com.unity3d.mediation.mediationadapter.ad.MediationAdFactory interstitialFactory = (com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapterFactory) payload;
                // The HashMap copy gives the adapter its own map, so later puts or removes on the
                // caller's map do not reach it.
                HashMap adapterParameters = new HashMap(parameters);
                // Privacy settings are read at load time, so each load uses the consent that is
                // current for that activity.
                Map activeConsent = DataPrivacy.getPrivacySettings((Activity) loader.owner);
                com.bumptech.glide.load.engine.c0 adapterInitParameters = new com.bumptech.glide.load.engine.c0(adapterParameters, activeConsent);
                com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter interstitialAdapter = (com.unity3d.mediation.mediationadapter.ad.interstitial.InterstitialAdapter) interstitialFactory.createAd((android.app.Activity) loader.owner, adapterInitParameters);
                interstitialAdapter.loadAd(new com.unity3d.mediation.AdapterErrorForwarder(loadAttempt, interstitialAdapter));
                break;

            case 18:
                com.google.firebase.installations.a bannerLoader = (com.google.firebase.installations.a) target;
                com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapterFactory bannerFactory = (com.unity3d.mediation.mediationadapter.ad.banner.BannerAdapterFactory) payload;
                HashMap adapterParameters2 = new HashMap(parameters);
                Map activeConsent2 = DataPrivacy.getPrivacySettings((Activity) bannerLoader.first);
                com.bumptech.glide.load.engine.c0 adapterInitParameters2 = new com.bumptech.glide.load.engine.c0(adapterParameters2, activeConsent2);
                // The banner size is copied from the BannerAdViewSize held in bannerLoader.second.
                com.unity3d.mediation.mediationadapter.ad.banner.LoadableBannerAdapter bannerAdapter = bannerFactory.createBannerAdapter((Activity) bannerLoader.first, new Size(((BannerAdViewSize) bannerLoader.second).getWidth(), ((BannerAdViewSize) bannerLoader.second).getHeight()), adapterInitParameters2);
                // For banners the load callback is a new a built from the loader, the attempt and
                // the adapter. The other branches use AdapterErrorForwarder or
                // RewardedLoadCallbackAdapter instead.
                bannerAdapter.loadAd(new com.google.firebase.installations.a(bannerLoader, loadAttempt, bannerAdapter));
                break;

            // Any kind other than 17 or 18 is handled as a rewarded load, with the activity taken
            // from f.value.
            default:
                com.google.android.material.shape.f rewardedLoader = (com.google.android.material.shape.f) target;
                com.unity3d.mediation.mediationadapter.ad.MediationAdFactory rewardedFactory = (com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapterFactory) payload;
                HashMap adapterParameters3 = new HashMap(parameters);
                Map activeConsent3 = DataPrivacy.getPrivacySettings((Activity) rewardedLoader.value);
                com.bumptech.glide.load.engine.c0 adapterInitParameters3 = new com.bumptech.glide.load.engine.c0(adapterParameters3, activeConsent3);
                com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter rewardedAdapter = (com.unity3d.mediation.mediationadapter.ad.rewarded.RewardedAdapter) rewardedFactory.createAd((android.app.Activity) rewardedLoader.value, adapterInitParameters3);
                rewardedAdapter.loadAd(new com.unity3d.mediation.RewardedLoadCallbackAdapter(loadAttempt, rewardedAdapter));
                break;
        }
    }

    /**
     * Stores the loaded form in the helper's second field first, so the helper keeps it even when
     * nothing is shown. The form is shown only when the stored consent_status equals 2. Any other
     * status, including 0 for a missing key, returns without showing it.
     */
    @Override
    public final void a(com.google.android.gms.internal.consent_sdk.i consentForm) {
        com.google.firebase.installations.a consentHelper = (com.google.firebase.installations.a) this.first;
        Activity activity = (Activity) this.second;
        consentHelper.second = consentForm;
        if (((com.google.android.gms.internal.consent_sdk.h0) consentHelper.first).a.b.getInt("consent_status", 0) == 2) {
            com.solodroid.ads.sdk.gdpr.a dismissListener = new com.solodroid.ads.sdk.gdpr.a(consentHelper, activity);
            Handler handler = com.google.android.gms.internal.consent_sdk.x.a;
            // From any thread other than the main one this throws before any dialog or view is
            // created.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet turns h from false to true atomically, so only the first show
            // proceeds. A repeat call reports a g0 error and falls back to l(activity) without
            // opening a second dialog.
            if (!consentForm.h.compareAndSet(false, true)) {
                new com.google.android.gms.internal.consent_sdk.g0(3, "ConsentForm#show can only be invoked once.").a();
                consentHelper.l(activity);
                return;
            }
            // The lifecycle callbacks are registered on the form's a and also kept in k.
            com.google.android.gms.internal.consent_sdk.g lifecycleCallbacks = new com.google.android.gms.internal.consent_sdk.g(activity, consentForm);
            consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.k.set(lifecycleCallbacks);
            consentForm.b.a = activity;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.g);
            // A non-cancelable dialog is not closed by the back key, so it stays until the form
            // dismisses it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // getWindow can return null. In that case an error is reported and l(activity) runs
            // instead of showing the dialog.
            if (window == null) {
                new com.google.android.gms.internal.consent_sdk.g0(3, "Activity with null windows is passed in.").a();
                consentHelper.l(activity);
                return;
            }
            // The form covers the screen over a clear background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dismiss listener is put in j before show(), so it is already set when the dialog
            // appears.
            consentForm.j.set(dismissListener);
            dialog.show();
            consentForm.f = dialog;
            consentForm.g.a("UMP_messagePresented", "");
        }
    }

    /**
     * Nothing happens when reviewTask.h() returns false. Otherwise a flow task is chosen. If the
     * review info's d flag is set, a fresh task is completed at once with a null result. If not,
     * the wrapper activity is started and the task of a new completion source is used. Three g
     * listeners are then attached to whichever task was chosen.
     */
    @Override
    public final void c(androidx.emoji2.text.s reviewTask) {
        Activity activity = (MainActivity) this.first;
        com.bumptech.glide.provider.d reviewManager = (com.bumptech.glide.provider.d) this.second;
        // Fails fast with NullPointerException before the review task is inspected.
        Objects.requireNonNull(activity);
        if (reviewTask.h()) {
            ReviewInfo reviewInfo = (ReviewInfo) reviewTask.d();
            Objects.requireNonNull(reviewManager);
            com.google.android.play.core.review.b reviewInfoImpl = (com.google.android.play.core.review.b) reviewInfo;
            androidx.emoji2.text.s flowTask;
            if (reviewInfoImpl.d) {
                // Review flow was already shown: complete the task right away
                flowTask = new androidx.emoji2.text.s();
                // Completion is marked under the d_3 lock, and the result f is set to null. A
                // second completion would throw.
                synchronized (flowTask.d_3) {
                    if (flowTask.c) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flowTask.c = true;
                    flowTask.f = null;
                }
                ((com.bumptech.glide.manager.r) flowTask.e_3).m(flowTask);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfoImpl.c);
                // Carries the activity's current system UI visibility flags to the wrapper
                // activity.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.h completionSource = new com.google.android.play.core.tasks.h();
                // The receiver pairs the manager's handler e with completionSource. flowTask
                // becomes that source's task a, which is completed outside this method.
                intent.putExtra("result_receiver", new com.google.android.play.core.review.c((android.os.Handler) reviewManager.e, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            com.google.android.datatransport.runtime.scheduling.persistence.g completeListener = new com.google.android.datatransport.runtime.scheduling.persistence.g(22);
            com.google.android.gms.common.util.concurrent.a executor = com.google.android.play.core.tasks.e.a;
            // Two listeners run on the shared play-core executor from e.a, and g(23) is attached
            // through a() between them.
            flowTask.b(executor, completeListener);
            flowTask.a(new com.google.android.datatransport.runtime.scheduling.persistence.g(23));
            flowTask.b(executor, new com.google.android.datatransport.runtime.scheduling.persistence.g(24));
        }
    }

    /**
     * Forwards the same callback to both captured a instances, first and then second.
     */
    @Override
    public final void d(com.google.firebase.inject.c callback) {
        com.google.firebase.inject.a first = (com.google.firebase.inject.a) this.first;
        com.google.firebase.inject.a second = (com.google.firebase.inject.a) this.second;
        first.d(callback);
        second.d(callback);
    }

    /**
     * first is cast twice, to d0 and then to b, and b supplies the variant a and the
     * AtomicReference c. Each branch passes the reference's current value to readAuthProvider. It
     * then schedules a c on the executor that wraps the listener with a null second argument.
     */
    public final void e(com.google.firebase.database.connection.h listener) {
        com.google.firebase.database.core.d0 connectionContext = (com.google.firebase.database.core.d0) this.first;
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.second;
        com.google.firebase.database.android.b provider = (com.google.firebase.database.android.b) connectionContext;
        int variant = provider.a;
        AtomicReference reference = provider.c;
        switch (variant) {
            case 0:
                android.support.v4.media.b.readAuthProvider(reference.get());
                scheduledExecutorService.execute(new com.google.firebase.database.core.c((com.google.firebase.database.connection.d) listener, null, 1));
                break;
            default:
                android.support.v4.media.b.readAuthProvider(reference.get());
                scheduledExecutorService.execute(new com.google.firebase.database.core.c((com.google.firebase.database.connection.d) listener, null, 1));
                break;
        }
    }

    /**
     * Runs one persistence step and returns null in every case.
     */
    @Override
    public final Object t() {
        Object payload = this.second;
        Object target = this.first;
        switch (kind) {
            case 10:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.h uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.h) target;
                Iterable iterable = (Iterable) payload;
                com.google.android.datatransport.runtime.scheduling.persistence.k store = (com.google.android.datatransport.runtime.scheduling.persistence.k) uploader.c_3;
                Objects.requireNonNull(store);
                // An empty iterable skips the statement, so no DELETE with an empty id list is
                // built or run.
                if (iterable.iterator().hasNext()) {
                    // k.C turns the ids into the list that follows "in". For example, ids 4 and 9
                    // delete exactly those two event rows.
                    String sql = "DELETE FROM events WHERE _id in " + com.google.android.datatransport.runtime.scheduling.persistence.k.C(iterable);
                    store.a().compileStatement(sql).execute();
                }
                break;
            // Any kind other than 10 records counts. Each map entry maps a String key to an
            // Integer count and becomes one s(count, key, INVALID_PAYLOD) record in the store at
            // i. For example, {"x"→3} records count 3 under key "x".
            default:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.h countsUploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.h) target;
                Map map = (Map) payload;
                Objects.requireNonNull(countsUploader);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The Integer is unboxed and widened to long. A null value would throw
                    // NullPointerException here.
                    long count = ((Integer) entry.getValue()).intValue();
                    com.google.android.datatransport.runtime.firebase.transport.c reason = com.google.android.datatransport.runtime.firebase.transport.c.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    com.google.android.datatransport.runtime.scheduling.persistence.k countsStore = (com.google.android.datatransport.runtime.scheduling.persistence.k) countsUploader.i;
                    countsStore.o(new com.applovin.exoplayer2.a.s(count, key, reason));
                }
                break;
        }
        return null;
    }

    /**
     * Kind 14 reissues the request through k.a and returns that new task, but only for one case.
     * Any other kind removes requestKey from the owner's pending map and returns the incoming task
     * unchanged.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 14:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                // Because of short-circuiting, getResult is read only when y.f() is true. For
                // example, with f() true a result of 402 reissues the request, while a result of
                // 200 returns the original task.
                if (!com.google.android.gms.internal.consent_sdk.y.f() || ((Integer) task.getResult()).intValue() != 402) {
                    return task;
                }
                task = com.google.firebase.messaging.k.a(context, intent).continueWith(new com.google.firebase.messaging.g(2), new com.google.android.datatransport.runtime.scheduling.persistence.g(12));
                break;

            default:
                com.google.firebase.messaging.t requestOwner = (com.google.firebase.messaging.t) this.second;
                String requestKey = (String) this.first;
                // The removal holds the owner's monitor, so code that also locks requestOwner
                // never sees b part-way through a change.
                synchronized (requestOwner) {
                    requestOwner.b.remove(requestKey);
                }
                break;
        }
        return task;
    }
}
