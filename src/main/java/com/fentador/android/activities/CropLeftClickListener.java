/*
 * Click handler that passes ROTATE_M90D to cropView.l on the CropperActivity;
 * CropRightClickListener makes the same call with ROTATE_90D instead.
 */
package com.fentador.android.activities;

import android.view.View;

import com.isseiaoki.simplecropview.d;

public final class CropLeftClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropLeftClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.l(d.ROTATE_M90D);
    }
}
