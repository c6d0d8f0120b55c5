/*
 * Draws PatternActivity's square layout into a new ARGB_8888 bitmap and stores it in the static
 * AppUtils.sharedBitmap. It then opens PreviewActivity with request code 900, so the bitmap is
 * already in place when that activity launches.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentador.android.utils.AppUtils;

public final class PatternPreviewListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternPreviewListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bmp;
        PatternActivity patternActivity = this.activity;
        // Skipped with no current sticker; otherwise the sticker leaves edit mode before it is
        // drawn.
        if (patternActivity.currentSticker != null) {
            patternActivity.currentSticker.setInEdit(false);
        }
        View viewToCapture = patternActivity.squareLayout;
        bmp = Bitmap.createBitmap(viewToCapture.getWidth(), viewToCapture.getHeight(), Bitmap.Config.ARGB_8888);
        viewToCapture.draw(new Canvas(bmp));
        if (bmp != null) {
            AppUtils.sharedBitmap = bmp;
        }
        Intent intent = new Intent(patternActivity, PreviewActivity.class);
        patternActivity.startActivityForResult(intent, 900);
    }
}
