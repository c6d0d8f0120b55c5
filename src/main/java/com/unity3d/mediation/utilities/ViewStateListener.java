/*
 * Copies the watched view's screen position, measured size and visibility into the owner's fields
 * on every global layout, so they follow the view as the layout changes. While the view is not
 * attached to a window, the fields are reset to no position, zero size and GONE.
 */
package com.unity3d.mediation.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * Updates the owner's position, size and visibility state on each global layout of the view tree.
 */
public final class ViewStateListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    @NonNull public final Disposable owner;

    public ViewStateListener(@NonNull Disposable owner)
    {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout()
    {
        View view = owner.view;

        if (view.isAttachedToWindow())
        {
            // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
            int location[] = new int[2];
            view.getLocationOnScreen(location);

            owner.position.set(new ViewPosition(location[0], location[1]));
            owner.width.set(view.getMeasuredWidth());
            owner.height.set(view.getMeasuredHeight());

            //Update visibility state
            int viewVisibility = view.getVisibility();
            // GONE is the default, so View.GONE and any other visibility value map to GONE.
            ViewState state = ViewState.GONE;
            if (viewVisibility == View.VISIBLE)
            {
                state = ViewState.VISIBLE;
            }
            else if (viewVisibility == View.INVISIBLE)
            {
                state = ViewState.INVISIBLE;
            }
            owner.state.set(state);
        }
        else
        {
            owner.position.set(null);
            owner.width.set(0);
            owner.height.set(0);
            owner.state.set(ViewState.GONE);
        }
    }
}
