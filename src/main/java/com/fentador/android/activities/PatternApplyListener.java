/*
 * On a click, freezes PatternActivity's image view into a plain bitmap, then starts a
 * ViewCaptureTask in mode 2, which draws the square layout and opens AdjustActivity with it.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.view.View;

public final class PatternApplyListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternApplyListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap b;
        PatternActivity patternActivity = this.activity;
        // The sticker leaves edit mode first, so both the freeze and the later capture see it out
        // of edit mode.
        if (patternActivity.currentSticker != null) {
            patternActivity.currentSticker.setInEdit(false);
        }
        View view2 = patternActivity.ivImage;
        // If the drawing cache cannot be built, b stays null and the image view keeps its picture
        // and filter for the capture.
        try {
            view2.setDrawingCacheEnabled(true);
            view2.buildDrawingCache();
            b = Bitmap.createBitmap(view2.getDrawingCache());
            view2.destroyDrawingCache();
            view2.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            b = null;
        }
        // The drawing cache already shows the color filter, so the filter is cleared before the
        // copy is shown; otherwise it would be applied twice.
        if (b != null) {
            patternActivity.ivImage.setColorFilter(null);
            patternActivity.ivImage.setImageBitmap(b);
        }
        new ViewCaptureTask(patternActivity).execute(new String[0]);
    }
}
