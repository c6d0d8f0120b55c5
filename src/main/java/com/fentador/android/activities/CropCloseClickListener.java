/*
 * Click handler that sends a tap to the CropperActivity's back-press handling, so closing behaves
 * like the system back key.
 */
package com.fentador.android.activities;

import android.view.View;

public final class CropCloseClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropCloseClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
