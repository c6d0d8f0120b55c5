/*
 * Runs one of several BannerAdView jobs, chosen by an action code, so each job can be posted as a
 * plain Runnable. Codes 4 and 6 only resubmit codes 8 and 7 to the view's executor, which moves
 * stopping and starting the visibility timeout onto that executor. Code 3 tears the banner down:
 * it stops the resume-delay timer, detaches the lifecycle and view observers, cancels a pending
 * loader and removes the view from its parent.
 */
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.mediation.utilities.CancellableTask;

public final class BannerAdViewRunnable implements Runnable {
    public final int action;
    public final BannerAdView adView;

    public BannerAdViewRunnable(BannerAdView view, int kind) {
        action = kind;
        adView = view;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0: {
                BannerAdView.requestBannerSizeDataForAdaptiveBanner(adView);
                return;
            }
            case 1: {
                adView.contextHandler.handle(adView.context);
                return;
            }
            case 2: {
                // The values are read from the view's atomic fields when the task runs, so the
                // click is reported with whatever ad data the view holds at that moment.
                adView.tracker.sendClick(
                        adView.lineItemId.get(),
                        adView.adNetwork.get(),
                        adView.instanceIdSource.get(),
                        adView.adUnitId,
                        adView.placement.get(),
                        adView.usageType.get(),
                        adView.impressionCount.get()
                );
                return;
            }
            case 3: {
                ResumeDelayTimer timer = adView.resumeDelayTimer;
                if(timer != null) {
                    // The casts below treat first as the timer's Handler and third as its Looper.
                    com.google.firebase.installations.a handlerHolder = timer.handler;
                    // Pending messages are removed before the looper quits, so a scheduled reload
                    // is not delivered after teardown.
                    if (((Handler) handlerHolder.first).hasMessages(0)) {
                        ((Handler) handlerHolder.first).removeCallbacksAndMessages(null);
                    }
                    Looper looper = (Looper) handlerHolder.third;
                    if (looper != null) {
                        // quitSafely lets messages that are already due run, discards later ones
                        // and then ends the looper.
                        looper.quitSafely();
                    }
                    // Removing the timer's observer stops lifecycle events from resuming it.
                    timer.owner.observers.remove(timer.observer);
                }
                ActivityLifecycleTracker lifecycleMonitor = adView.lifecycleMonitor;
                // Clearing the observers and unregistering the application callbacks stops the
                // activity's lifecycle from reaching this view.
                lifecycleMonitor.observers.clear();
                lifecycleMonitor.activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleMonitor.callbacks);
                adView.viewObserver.release();
                // A null loader means there is nothing to cancel.
                CancellableTask bannerLoader = adView.bannerLoader.get();
                if(bannerLoader != null) {
                    bannerLoader.cancel();
                }
                adView.setBannerAd(null);
                // The view is removed only when it has a parent, which must be a ViewGroup for the
                // cast.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                return;
            }
            case 4: {
                // Code 8 falls to the default branch, which stops the visibility timeout.
                adView.executor.submit(new BannerAdViewRunnable(adView, 8));
                return;
            }
            case 5: {
                BannerAdView.checkBannerPlacementContainerDimensionsUpdate(adView);
                return;
            }
            case 6: {
                adView.executor.submit(new BannerAdViewRunnable(adView, 7));
                return;
            }
            case 7: {
                BannerAdView.startVisibilityTimeout(adView);
                return;
            }
            default: {
                BannerAdView.stopVisibilityTimeout(adView);
            }
        }
    }
}
