/*
 * Relays a view's attach and detach callbacks to one Disposable. BannerShowTask registers it on
 * each creative view it adds, so the disposable follows whether that view is attached.
 */
package com.unity3d.mediation;

import android.view.View;

import com.unity3d.mediation.utilities.Disposable;

/**
 * Forwards view attach state changes to a Disposable
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {

    public final Disposable disposable;

    public ViewAttachListener(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        disposable.onAttached();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        disposable.onDetached();
    }
}
