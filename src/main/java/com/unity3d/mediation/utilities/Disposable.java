/*
 * Keeps the latest on-screen position, size and visibility of one view by running a global layout
 * listener whenever the view's tree lays out. Watching starts in the constructor if the view is
 * already attached, or later through onAttached. onDetached stops the listener after one last
 * refresh. release only stops it. Readers take the values from the public atomic fields.
 */
package com.unity3d.mediation.utilities;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Watches one view's position, size and visibility while it is attached to a window, until it is
 * released.
 */
public final class Disposable {
    public final View view;
    /**
     * Atomic holders, so the last values written by the listener can be read from another thread
     * without a lock.
     */
    public final AtomicReference<ViewPosition> position = new AtomicReference<>();
    public final AtomicInteger width = new AtomicInteger();
    public final AtomicInteger height = new AtomicInteger();
    /**
     * Reads GONE until the listener has run once.
     */
    public final AtomicReference<ViewState> state = new AtomicReference<>(ViewState.GONE);
    private final ViewStateListener layoutListener = new ViewStateListener(this);

    public Disposable(View view) {
        this.view = view;
        // A view attached before construction is watched at once; otherwise nothing is registered
        // until onAttached is called.
        if (view.isAttachedToWindow()) {
            onAttached();
        }
    }

    public void onAttached() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Runs the listener once right away, so the fields match the current layout without
        // waiting for the next layout pass.
        layoutListener.onGlobalLayout();
    }

    public void onDetached() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // One more run after removal updates the fields for the detached view; the listener gets
        // no further layout calls after this.
        layoutListener.onGlobalLayout();
    }

    /**
     * Removes the listener without a final refresh, so the fields keep whatever they held last.
     */
    public void release() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
