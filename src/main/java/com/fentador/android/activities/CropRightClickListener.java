/*
 * Click handler that passes ROTATE_90D to cropView.l on the CropperActivity; CropLeftClickListener
 * makes the same call with ROTATE_M90D instead.
 */
package com.fentador.android.activities;

import android.view.View;

import com.isseiaoki.simplecropview.d;

public final class CropRightClickListener implements View.OnClickListener {
    public final CropperActivity activity;

    public CropRightClickListener(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.cropView.l(d.ROTATE_90D);
    }
}
