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
 * listener registration (c) to the repo of a database query (b). Kind 15: the eraser's import
 * worker (EraseActivity in b, its progress dialog in c). Kind 17: puts the filter in c back on the
 * GPUImage renderer in b.
 */
public final class f3 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public f3(Object target, int kind, Object extra) {
        a = kind;
        b = target;
        c = extra;
    }

    @Override
    public final void run() {
        switch (a) {
            case 9:
                ((com.google.firebase.database.f) b).a.addEventCallback((com.google.firebase.database.core.g0) c);
                break;
            case 15:
                importPicture((EraseActivity) b);
                ((ProgressDialog) c).dismiss();
                break;
            case 17:
                ((GPUImageRenderer) b).setFilter((GPUImageFilter) c);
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
            Bitmap bordered = Bitmap.createBitmap(EraseActivity.targetWidth + 2 * border, EraseActivity.targetHeight + 2 * border, Bitmap.Config.ARGB_8888);
            new Canvas(bordered).drawBitmap(activity.workingBitmap, border, border, null);
            EraseActivity.backupBitmap = ImageUtils.scaleToFit(bordered, activity.imageWidth, activity.imageHeight);
        } catch (Exception | OutOfMemoryError ex) {
            ex.printStackTrace();
            activity.ready = true;
        }
    }
}
