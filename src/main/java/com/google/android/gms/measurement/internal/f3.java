package com.google.android.gms.measurement.internal;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.fentador.android.activities.EraseActivity;
import com.fentador.android.utils.ImageUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * App code under a shrunk name. Kind 15: the eraser's import worker (EraseActivity in d, its
 * progress dialog in e). Kind 17: puts the filter in e back on the GPUImage renderer in d.
 */
public final class f3 implements Runnable {
    public final Object d;
    public final int c;
    public final Object e;

    public f3(Object d, int c, Object e) {
        this.d = d;
        this.c = c;
        this.e = e;
    }

    @Override
    public void run() {
        if (c == 17) {
            ((GPUImageRenderer) d).setFilter((GPUImageFilter) e);
            return;
        }
        EraseActivity activity = (EraseActivity) d;
        try {
            // The untouched picture, and its size, for the final mask.
            activity.workingBitmap = EraseActivity.backupBitmap.copy(Bitmap.Config.ARGB_8888, true);
            EraseActivity.targetWidth = activity.workingBitmap.getWidth();
            EraseActivity.targetHeight = activity.workingBitmap.getHeight();
            // The brush view edits the picture with a transparent border, fitted to the screen.
            int border = ImageUtils.i(activity, 42);
            Bitmap bordered = Bitmap.createBitmap(EraseActivity.targetWidth + 2 * border, EraseActivity.targetHeight + 2 * border, Bitmap.Config.ARGB_8888);
            new Canvas(bordered).drawBitmap(activity.workingBitmap, border, border, null);
            EraseActivity.backupBitmap = ImageUtils.s(bordered, activity.imageWidth, activity.imageHeight);
        } catch (Exception | OutOfMemoryError ex) {
            ex.printStackTrace();
            activity.ready = true;
        }
        ((ProgressDialog) e).dismiss();
    }
}
