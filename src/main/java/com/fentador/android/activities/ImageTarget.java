/*
 * Glide target that loads a bitmap into a given StickerView for one of three hosts: DripActivity
 * in mode 0, PatternActivity in mode 1 and ProfileActivity in any other mode. The mode only
 * decides which class the ActivityHolder is cast to before its ivGone view is hidden on success or
 * shown on failure. The StickerView itself is filled the same way in every mode.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fentador.android.R;
import com.fentador.android.views.StickerView;

public final class ImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    /**
     * Must agree with the real class of host; a mismatch, such as mode 1 with a DripActivity,
     * throws ClassCastException at the first callback.
     */
    public final int mode;
    public final ActivityHolder host;
    public final StickerView view;

    public ImageTarget(ActivityHolder host, StickerView view, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // Every branch makes the same call, and the resource must be a Bitmap for the cast to
        // pass.
        switch (this.mode) {
            case 0:
                showBitmap((Bitmap) resource);
                return;
            case 1:
                showBitmap((Bitmap) resource);
                return;
            default:
                showBitmap((Bitmap) resource);
                return;
        }
    }

    /**
     * Every mode hides ivGone and then puts the bitmap into the given
     * StickerView.
     */
    public final void showBitmap(Bitmap resource) {
        switch (this.mode) {
            case 0:
                ((DripActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.view.setImageBitmap(resource);
                return;
            case 1:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.view.setImageBitmap(resource);
                return;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.view.setImageBitmap(resource);
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        switch (this.mode) {
            case 0:
                ((DripActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            case 1:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                return;
        }
    }
}
