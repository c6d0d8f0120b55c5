/*
 * Runs when the import progress dialog closes and, unless the activity's ready flag is set, builds
 * the erase editor. It creates a BrushCanvasView over EraseActivity.backupBitmap and a mask
 * preview ImageView, then makes two copies of workingBitmap with a margin on every side. One copy
 * gets a translucent green tint and becomes the preview. The other stays plain and becomes the
 * static patternShader. Both are scaled to imageWidth × imageHeight, the seek bars are reset, and
 * the layout is rebuilt with the preview hidden under the editor.
 */
package com.fentador.android.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.firebase.database.core.s;
import com.google.gson.internal.bind.h;
import com.fentador.android.R;
import com.fentador.android.views.BrushCanvasView;

import com.fentador.android.utils.ImageUtils;

public final class EraseImportDismissListener implements DialogInterface.OnDismissListener {
    public final EraseActivity activity;

    public EraseImportDismissListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EraseActivity eraseActivity = activity;
        // When ready is true at dismissal, the import_error toast is shown and the activity
        // closes, so none of the views below are created.
        if (eraseActivity.ready) {
            Toast.makeText(eraseActivity, eraseActivity.getResources().getString(R.string.import_error), Toast.LENGTH_SHORT).show();
            eraseActivity.finish();
        } else {
            eraseActivity.editorView = new BrushCanvasView(eraseActivity);
            eraseActivity.maskImageView = new ImageView(eraseActivity);
            eraseActivity.editorView.setImageBitmap(EraseActivity.backupBitmap);
            Bitmap backup = EraseActivity.backupBitmap;
            Paint tintPaint = new Paint();
            tintPaint.setColor(Color.GREEN);
            tintPaint.setAlpha(80);
            // abvsize is the margin, the value ImageUtils.dpToPx returns for 42, and it is added
            // to both sides of each dimension. EraseSaveClickListener crops the same margin off
            // again. For example, with a margin of 126 and a 500 × 400 target, both padded bitmaps
            // are 752 × 652, with workingBitmap drawn at (126, 126).
            int abvsize = ImageUtils.dpToPx(eraseActivity, 42);
            Bitmap bmp = Bitmap.createBitmap(EraseActivity.targetWidth + abvsize + abvsize, EraseActivity.targetHeight + abvsize + abvsize, backup.getConfig());
            Canvas canvas = new Canvas(bmp);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(eraseActivity.workingBitmap, abvsize, abvsize, null);
            // The tint covers only the image area inside the margin. An alpha of 80 out of 255
            // leaves it about 31% opaque.
            canvas.drawRect((float) abvsize, (float) abvsize, abvsize + EraseActivity.targetWidth, EraseActivity.targetHeight + abvsize, tintPaint);
            Bitmap patternBitmap = Bitmap.createBitmap(EraseActivity.targetWidth + abvsize + abvsize, EraseActivity.targetHeight + abvsize + abvsize, backup.getConfig());
            Canvas c = new Canvas(patternBitmap);
            c.drawColor(Color.TRANSPARENT);
            c.drawBitmap(eraseActivity.workingBitmap, abvsize, abvsize, null);
            // The shader uses the untinted copy, scaled to the same size as the preview, and
            // repeats it in both directions.
            EraseActivity.patternShader = new BitmapShader(ImageUtils.scaleToFit(patternBitmap, eraseActivity.imageWidth, eraseActivity.imageHeight), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            eraseActivity.maskImageView.setImageBitmap(ImageUtils.scaleToFit(bmp, eraseActivity.imageWidth, eraseActivity.imageHeight));
            eraseActivity.editorView.invalidate();
            eraseActivity.editorView.setTouchEnabled(true);
            eraseActivity.mainLayout.setOnTouchListener(null);
            eraseActivity.editorView.setMode(1);
            eraseActivity.editorView.invalidate();
            // The offset is stored shifted by 150, so an offset of 0 gives progress 150 and an
            // offset of -150 gives progress 0.
            eraseActivity.brushOffsetSeekBar.setProgress(eraseActivity.editorView.getOffset() + 150);
            eraseActivity.sizeSeekBar.setProgress(18);
            eraseActivity.thresholdSeekBar.setProgress(20);
            // Old children are removed and any earlier zoom is reset to scale 1 before the new
            // views are added. The preview is added first, so it draws beneath the editor.
            eraseActivity.mainLayout.removeAllViews();
            eraseActivity.mainLayout.setScaleX(1f);
            eraseActivity.mainLayout.setScaleY(1f);
            eraseActivity.mainLayout.addView(eraseActivity.maskImageView);
            eraseActivity.mainLayout.addView(eraseActivity.editorView);
            eraseActivity.editorView.invalidate();
            eraseActivity.maskImageView.setVisibility(View.GONE);
            eraseActivity.editorView.setUndoRedoListener(new h(eraseActivity, 9));
            EraseActivity.backupBitmap.recycle();
            eraseActivity.editorView.setActionListener(new s(eraseActivity, 14));
        }
    }
}
