/*
 * Glide target for DripActivity that fills the back image view in mode 0 and the front image view
 * in any other mode. The shared ivGone view hides when a bitmap arrives and shows on failure, and
 * clearing the load leaves both image views untouched.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentador.android.R;

public final class DripImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final int mode;
    public final DripActivity activity;

    public DripImageTarget(DripActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Both branches call showBitmap; the cast requires the Glide request to deliver a Bitmap,
        // or it throws ClassCastException.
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
                // The ivGone placeholder hides once a bitmap arrives and shows
                // again in onLoadFailed.
                this.activity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.activity.backImageView.setImageBitmap(resource);
                return;
            default:
                // Any mode other than 0, not only 1, lands here and replaces the front image.
                this.activity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.activity.frontImageView.setImageBitmap(resource);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Both modes show the same placeholder, so which image view failed is not recorded.
        switch (this.mode) {
            case 0:
                this.activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            default:
                this.activity.findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
        }
    }
}
