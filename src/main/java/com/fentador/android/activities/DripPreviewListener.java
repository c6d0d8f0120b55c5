/*
 * Snapshots DripActivity's square layout into a bitmap and opens PreviewActivity with request code
 * 900, passing the bitmap through the static AppUtils.sharedBitmap.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentador.android.utils.AppUtils;

public final class DripPreviewListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripPreviewListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bitmap bmp;
        DripActivity dripActivity = this.activity;
        // Ending sticker edit before drawing means the snapshot is taken with the sticker out of
        // edit mode; skipped when no sticker is selected.
        if (dripActivity.selectedSticker != null) {
            dripActivity.selectedSticker.setInEdit(false);
        }
        View viewToCapture = dripActivity.squareLayout;
        // Sized from the view's current width and height, so the layout must already be measured,
        // because a zero size makes createBitmap throw.
        bmp = Bitmap.createBitmap(viewToCapture.getWidth(), viewToCapture.getHeight(), Bitmap.Config.ARGB_8888);
        viewToCapture.draw(new Canvas(bmp));
        if (bmp != null) {
            AppUtils.sharedBitmap = bmp;
        }
        Intent intent = new Intent(dripActivity, PreviewActivity.class);
        dripActivity.startActivityForResult(intent, 900);
    }
}
