/*
 * Click handler that passes the CropperActivity's cropView and the value 1 to flip;
 * CropHorizontalClickListener makes the same call with 2.
 */
package com.fentador.android.activities;

import android.view.View;

public final class CropVerticalClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropVerticalClickListener(CropperActivity cropperActivity) {
        this.activity = cropperActivity;
    }

    @Override
    public void onClick(View view) {
        com.google.android.gms.common.wrappers.a.flip(this.activity.cropView, 1);
    }
}
