/*
 * Receives bitmaps from a Glide load and puts them into a screen of PatternActivity in mode 0 or
 * of ProfileActivity in any other mode, casting the held ActivityHolder to match. On success the
 * ivGone view is hidden and the bitmap is placed. On failure ivGone is shown again, so it is
 * visible only before an image arrives or after a load fails.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentador.android.R;

public final class ActivityImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    /**
     * Must agree with the real class of host, because showBitmap and onLoadFailed cast it without
     * checking; a mismatch throws ClassCastException.
     */
    public final int mode;
    public final ActivityHolder host;

    public ActivityImageTarget(ActivityHolder host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Both branches do the same thing, and the real split happens in showBitmap; the request
        // must deliver a Bitmap for the cast to pass.
        switch (this.mode) {
            case 0:
                showBitmap((Bitmap) resource);
                return;
            default:
                showBitmap((Bitmap) resource);
                return;
        }
    }

    public final void showBitmap(Bitmap resource) {
        switch (this.mode) {
            case 0:
                PatternActivity patternActivity = (PatternActivity) this.host;
                patternActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                // State 2 fills ivBg over a transparent background and state 3 fills iBg; any
                // other state drops the bitmap after ivGone is already hidden.
                int state = patternActivity.state;
                if (state == 2) {
                    patternActivity.ivBg.setBackgroundColor(Color.TRANSPARENT);
                    patternActivity.ivBg.setImageBitmap(resource);
                    return;
                } else if (state == 3) {
                    patternActivity.iBg.setImageBitmap(resource);
                    return;
                } else {
                    return;
                }
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                ((ProfileActivity) this.host).backgroundView.setImageBitmap(resource);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // A failed load brings the placeholder back.
        switch (this.mode) {
            case 0:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
        }
    }
}
