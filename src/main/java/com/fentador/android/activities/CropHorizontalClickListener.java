/*
 * Click handler that passes the CropperActivity's cropView and the value 2 to flip;
 * CropVerticalClickListener makes the same call with 1.
 */
package com.fentador.android.activities;

import android.view.View;

public final class CropHorizontalClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropHorizontalClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        com.google.android.gms.common.wrappers.a.flip(this.activity.cropView, 2);
    }
}
