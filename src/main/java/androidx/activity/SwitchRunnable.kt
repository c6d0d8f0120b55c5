/*
 * Runs one deferred action on a stored target object, picked by an integer kind that a single
 * run() call switches on. The kind and target are fixed when the runnable is built, so the same
 * class can be posted to a handler or executor for many unrelated jobs. Each branch casts the
 * target to the type that branch expects before using it. Most branches make one call, but the
 * activity recreate, database flag reset, side sheet settle, preference write and wake lock
 * timeout branches carry their own logic.
 */
package androidx.activity

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.ft1
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.database.connection.x
import com.google.firebase.messaging.f0
import com.ironsource.mediationsdk.testSuite.a_2
import com.ironsource.mediationsdk.testSuite.e.b
import com.solodroid.ads.sdk.format.q0
import com.solodroid.ads.sdk.helper.AppLovinCustomEventInterstitial
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState
import java.util.ArrayDeque
import java.util.Arrays

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class SwitchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Dispatch is by exact value. Any kind without its own branch, such as 9 or a negative
        // number, falls to the final branch, which casts the target to LoadOperationState. If the
        // target's type does not match its kind, the cast throws ClassCastException.
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> j.a(target as j)
            2 -> (target as o).b()
            3 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so nothing is recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // Set once the activity has been relaunched, so the plain recreate below is skipped
                    var recreated = false
                    // From API 28 the platform recreate is used directly, and the reflective path
                    // is skipped.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                        recreated = true
                    } else {
                        val isApi26Or27 = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                        val relaunchMethod = androidx.core.app.i.f
                        // The reflective path is skipped, leading to a plain recreate, in two
                        // cases. One is API 26 or 27 when relaunchMethod is null. The other is
                        // when both i.e and i.d are null. For example, API 27 with a null
                        // relaunchMethod goes straight to recreate().
                        if (!(isApi26Or27 && relaunchMethod == null ||
                                    androidx.core.app.i.e == null && androidx.core.app.i.d == null)
                        ) {
                            try {
                                // If either reflective read returns null, recreated stays false
                                // and the fallback at the end still runs.
                                val token = androidx.core.app.i.c.get(activity)
                                if (token != null) {
                                    val mainThread = androidx.core.app.i.b.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = androidx.core.app.h(activity)
                                        // The callbacks are registered before the relaunch and are
                                        // handed to the posted runnables that run before and after
                                        // it.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = androidx.core.app.i.g
                                        handler.post(androidx.appcompat.widget.j(callbacks, token, 2))
                                        try {
                                            if (isApi26Or27) {
                                                // On API 26 and 27 the relaunch is made by invoking
                                                // relaunchMethod reflectively on the main-thread
                                                // object with the activity token.
                                                relaunchMethod.invoke(
                                                    mainThread, token, null, null, 0, false,
                                                    null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // This runs even when the relaunch throws, so the
                                            // callbacks registered above are always passed on to
                                            // the posted cleanup.
                                            handler.post(androidx.appcompat.widget.j(application, callbacks, 3))
                                        }
                                        // This is reached only when no exception was thrown, so
                                        // any failure falls back to the plain recreate below.
                                        recreated = true
                                    }
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            4 -> {
                val owner = target as androidx.room.m
                // Both flag updates happen while the owner's monitor is held, and the tracker's
                // monitor is taken inside it.
                synchronized(owner) {
                    owner.f = false
                    val invalidationTracker = owner.h
                    synchronized(invalidationTracker) {
                        // Every entry of the tracker's flag array is cleared and its c flag is
                        // set, both under the tracker's own lock.
                        Arrays.fill(invalidationTracker.f as BooleanArray, false)
                        invalidationTracker.c = true
                    }
                }
            }
            5 -> com.applovin.exoplayer2.a.a.b0(target as com.applovin.exoplayer2.a.a)
            6 -> com.applovin.exoplayer2.m.a.i.a(target as com.applovin.exoplayer2.m.a.i)
            7 -> com.applovin.exoplayer2.ui.d.a(target as com.applovin.exoplayer2.ui.d)
            8 -> {
                val context = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i
                val criticalSection = androidx.core.app.f(context, 11)
                (context.d as com.google.android.datatransport.runtime.scheduling.persistence.k).A(criticalSection)
            }
            10 -> {
                val settleTask = target as com.google.android.gms.common.api.internal.n
                settleTask.e = false
                val dragHelper = (settleTask.g as SideSheetBehavior).i
                // When there is no drag helper, or its g() check is false, the sheet moves to d
                // only if h_3 equals 2. Otherwise a(d) is called again.
                if (dragHelper == null || !dragHelper.g()) {
                    if ((settleTask.g as SideSheetBehavior).h_3 == 2) {
                        (settleTask.g as SideSheetBehavior).r(settleTask.d)
                    }
                } else {
                    settleTask.a(settleTask.d)
                }
            }
            11 -> (target as com.google.android.material.textfield.e).t(true)
            12 -> {
                val endIconDelegate = target as com.google.android.material.textfield.l
                // The popup's current visibility is read once, passed to t, and stored in m, so
                // both see the same value.
                val popupShowing = endIconDelegate.h.isPopupShowing
                endIconDelegate.t(popupShowing)
                endIconDelegate.m = popupShowing
            }
            13 -> (target as com.google.firebase.installations.e).a(false)
            14 -> {
                val prefsBatchWriter = target as ft1
                // The deque is locked for the whole join and commit, so the string written matches
                // one consistent snapshot of the entries.
                synchronized(prefsBatchWriter.a) {
                    val editor = (prefsBatchWriter.c as SharedPreferences).edit()
                    val key = prefsBatchWriter.d as String
                    val builder = StringBuilder()
                    // Each entry is followed by the separator in e, including the last one. For
                    // example, entries x and y with separator "," produce "x,y,".
                    for (entry in prefsBatchWriter.a as ArrayDeque<String>) {
                        builder.append(entry)
                        builder.append(prefsBatchWriter.e as String)
                    }
                    // commit writes synchronously on the calling thread, unlike apply.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            15 -> {
                val serviceIntentHandler = target as f0
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + serviceIntentHandler.a.action + " Releasing WakeLock.")
                // trySetResult does not throw if the task is already complete, so this timeout is
                // harmless when processing finished first.
                serviceIntentHandler.b.trySetResult(null)
            }
            16 -> a_2.b(target as a_2)
            17 -> b.b(target as b)
            18 -> b.c(target as com.ironsource.mediationsdk.testSuite.c.a)
            19 -> b.b.b(target as b.b)
            20 -> (target as q0).d.g.loadAd()
            21 -> (target as q0).d.g.loadAd()
            22 -> (target as AppLovinCustomEventInterstitial).d.onAdLoaded()
            23 -> {
                val component = target as com.google.firebase.components.e
                val adView = component.target as AdView
                val aParent = adView.parent
                // The ad view is detached from its parent, if it has one, before it is destroyed.
                if (aParent is ViewGroup) {
                    aParent.removeView(adView)
                }
                adView.destroy()
            }
            // Kind 24 simply invokes the stored Kotlin function.
            24 -> (target as () -> Unit).invoke()
            25 -> (target as AppLovinAdView).destroy()
            26 -> {
                val adUnit = target as com.unity3d.mediation.AbstractAdUnit
                val utilities = adUnit.advertisingInfoFetcher
                val activity = adUnit.activity
                (utilities as com.unity3d.mediation.utilities.AdvertisingInfoFetcher).fetchAdvertisingInfo(activity)
            }
            27 -> (target as com.unity3d.mediation.ad.LoadListener).onLoaded()
            28 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            else -> LoadOperationState.a(target as LoadOperationState)
        }
    }
}
