/*
 * Handles the Done tap on the erase screen. It takes the editor's final bitmap, crops away the
 * margin that EraseImportDismissListener added, scales the result back to the target size, and
 * passes it through ImageUtils.keepMasked with workingBitmap. It then hands the bitmap to the
 * screen named by openFrom and finishes with RESULT_OK.
 */
package com.fentador.android.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.fentador.android.R;
import com.fentador.android.utils.ImageUtils;

public final class EraseSaveClickListener implements View.OnClickListener {
    public final EraseActivity activity;

    public EraseSaveClickListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EraseActivity eraseActivity = activity;
        // As the tools, Done waits for the image to be loaded.
        if (eraseActivity.editorView == null) {
            Toast.makeText(eraseActivity, eraseActivity.getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        EraseActivity.sourceBitmap = eraseActivity.editorView.getFinalBitmap();
        if (EraseActivity.sourceBitmap != null) {
            try {
                int abvsize = ImageUtils.dpToPx(eraseActivity, 42);
                // Example with a margin of 126 and a 500 × 400 target: if scaleToFit returns 752 ×
                // 652, the crop starts at (126, 126) and drops 252 from each dimension, and the
                // result is then scaled to exactly 500 × 400. On the next line sourceBitmap still
                // equals finalTemp, so both crop sizes come from the same bitmap.
                Bitmap finalTemp = ImageUtils.scaleToFit(EraseActivity.sourceBitmap, abvsize + abvsize + EraseActivity.targetWidth, abvsize + abvsize + EraseActivity.targetHeight);
                EraseActivity.sourceBitmap = finalTemp;
                EraseActivity.sourceBitmap = Bitmap.createBitmap(finalTemp, abvsize, abvsize, finalTemp.getWidth() - abvsize - abvsize, EraseActivity.sourceBitmap.getHeight() - abvsize - abvsize);
                EraseActivity.sourceBitmap = Bitmap.createScaledBitmap(EraseActivity.sourceBitmap, EraseActivity.targetWidth, EraseActivity.targetHeight, true);
                EraseActivity.sourceBitmap = ImageUtils.keepMasked(eraseActivity.workingBitmap, EraseActivity.sourceBitmap);
                // openFrom picks which static field receives the bitmap. Any other value still
                // finishes with RESULT_OK without publishing it.
                if (eraseActivity.openFrom.equalsIgnoreCase("openDrip")) {
                    DripActivity.resultBitmap = EraseActivity.sourceBitmap;
                } else if (eraseActivity.openFrom.equalsIgnoreCase("openPattern")) {
                    PatternActivity.outputBitmap = EraseActivity.sourceBitmap;
                }
                eraseActivity.setResult(Activity.RESULT_OK);
                eraseActivity.finish();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        } else {
            eraseActivity.finish();
        }
        // Reached after a save and after a null final bitmap, but not after the early return when
        // the editor does not exist yet.
        eraseActivity.tracker.showInterstitial();
    }
}
