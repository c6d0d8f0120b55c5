package com.google.android.gms.measurement.internal;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fentador.android.activities.EraseActivity;
import com.fentador.android.utils.ImageUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Runnable that the shrinker merged from several tasks; the kind picks the task. Kind 9 adds a value
 * listener registration (extra) to the repo of a database query (target). Kind 15: the eraser's
 * import worker (EraseActivity in target, its progress dialog in extra). Kind 17: puts the filter
 * in extra back on the GPUImage renderer in target.
 */
public final class f3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public f3(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Kinds other than 9, 15 and 17 do nothing.
        switch (kind) {
            case 9:
                ((com.google.firebase.database.f) target).a.addEventCallback((com.google.firebase.database.core.g0) extra);
                break;
            case 15:
                // Importing comes before dismissing, so the dialog stays up during the work.
                // Failures are caught inside, so the dialog is dismissed either way.
                importPicture((EraseActivity) target);
                ((ProgressDialog) extra).dismiss();
                break;
            case 17:
                ((GPUImageRenderer) target).setFilter((GPUImageFilter) extra);
                break;
        }
    }

    private static void importPicture(EraseActivity activity) {
        try {
            // The untouched picture, and its size, for the final mask.
            activity.workingBitmap = EraseActivity.backupBitmap.copy(Bitmap.Config.ARGB_8888, true);
            EraseActivity.targetWidth = activity.workingBitmap.getWidth();
            EraseActivity.targetHeight = activity.workingBitmap.getHeight();
            // The brush view edits the picture with a transparent border, fitted to the screen.
            int border = ImageUtils.dpToPx(activity, 42);
            // The canvas is the picture size plus the border on every side. With an 84 px border,
            // a 1000×800 picture gives a 1168×968 canvas.
            Bitmap bordered = Bitmap.createBitmap(EraseActivity.targetWidth + 2 * border, EraseActivity.targetHeight + 2 * border, Bitmap.Config.ARGB_8888);
            // A new ARGB_8888 bitmap starts fully transparent. Drawing at (border, border) centres
            // the picture inside transparent margins.
            new Canvas(bordered).drawBitmap(activity.workingBitmap, border, border, null);
            // backupBitmap now holds the bordered, scaled copy, while workingBitmap keeps the
            // original size.
            EraseActivity.backupBitmap = ImageUtils.scaleToFit(bordered, activity.imageWidth, activity.imageHeight);
        } catch (Exception | OutOfMemoryError ex) {
            ex.printStackTrace();
            // ready is set only on failure. On success it keeps its value.
            activity.ready = true;
        }
    }
}
