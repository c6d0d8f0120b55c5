/*
 * Switches the erase screen's background cover between two tiled drawables, tbg1 and tbg2, on each
 * click of its view. Both branches update the cover image and the small changeImageView preview
 * together, so the two always show the same drawable.
 */
package com.fentador.android.activities;

import android.view.View;

import com.fentador.android.R;

public final class EraseBackgroundToggleListener implements View.OnClickListener {
    public final EraseActivity eraseActivity;

    public EraseBackgroundToggleListener(EraseActivity eraseActivity) {
        this.eraseActivity = eraseActivity;
    }

    /**
     * Cycles brushMode from 1 to 2 to 3, then between 2 and 3. brushMode is static, so the mode survives
     * across EraseActivity instances.
     */
    @Override
    public void onClick(View view) {
        EraseActivity eraseActivity = this.eraseActivity;
        if (EraseActivity.brushMode != 2) {
            EraseActivity.brushMode = 2;
            // The old bitmap is cleared before the new tiled bitmap, sized to imageWidth by
            // imageHeight, is built and set.
            eraseActivity.backgroundCoverImageView.setImageBitmap(null);
            eraseActivity.backgroundCoverImageView.setImageBitmap(com.fentador.android.utils.ImageUtils.tileBitmap(eraseActivity, R.drawable.tbg1, eraseActivity.imageWidth, eraseActivity.imageHeight));
            eraseActivity.changeImageView.setImageResource(R.drawable.tbg1);
        } else if (EraseActivity.brushMode == 2) {
            EraseActivity.brushMode = 3;
            eraseActivity.backgroundCoverImageView.setImageBitmap(null);
            eraseActivity.backgroundCoverImageView.setImageBitmap(com.fentador.android.utils.ImageUtils.tileBitmap(eraseActivity, R.drawable.tbg2, eraseActivity.imageWidth, eraseActivity.imageHeight));
            eraseActivity.changeImageView.setImageResource(R.drawable.tbg2);
        }
    }
}
