/*
 * Close-icon click listener that forwards to ImageSelectActivity.onBackPressed, so tapping it
 * behaves the same as the back key.
 */
package com.fentador.android.picker.activities;

import android.view.View;

public final class ImageSelectBackListener implements View.OnClickListener {

    public final ImageSelectActivity activity;

    public ImageSelectBackListener(final ImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
