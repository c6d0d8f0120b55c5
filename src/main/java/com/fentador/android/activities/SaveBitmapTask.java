package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.measurement.internal.f3;
import com.fentador.android.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * The result bitmap can be null. doInBackground still runs, and a null path ends in a toast.
 */
public final class SaveBitmapTask extends AsyncTask {
    public final AdjustActivity activity;
    public final Bitmap bitmap;

    // Renders the current image with its filter into an offscreen bitmap.
    public SaveBitmapTask(AdjustActivity adjustActivity) {
        super();
        this.activity = adjustActivity;
        GPUImage gpuImage = adjustActivity.mainImageView.getGPUImage();
        Bitmap bitmap = AdjustActivity.sourceBitmap;
        // GPUImage's own filter: the view's, or the plain GPUImageFilter until one is set.
        GPUImageFilter filter = adjustActivity.mainImageView.getFilter() != null ? adjustActivity.mainImageView.getFilter() : new GPUImageFilter();
        // Blocks the calling thread until the GL thread has released the filter. An interrupt is
        // only printed, and rendering goes ahead.
        if (adjustActivity.mainImageView.getChildAt(0) instanceof GLSurfaceView) {
            GPUImageRenderer renderer = gpuImage.getRenderer();
            new LoaderTask(renderer, 4).run();
            synchronized (filter) {
                ((GLSurfaceView) adjustActivity.mainImageView.getChildAt(0)).queueEvent(new LoaderTask(filter, 3));
                gpuImage.requestRender();
                try {
                    filter.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        GPUImageRenderer renderer2 = new GPUImageRenderer(filter);
        Rotation rotation = Rotation.NORMAL;
        GPUImageRenderer currentRenderer = gpuImage.getRenderer();
        // The offscreen renderer copies the current renderer's flip flags, while rotation is
        // forced to NORMAL.
        boolean flipHorizontal = currentRenderer.isFlippedHorizontally();
        boolean flipVertical = currentRenderer.isFlippedVertically();
        renderer2.setRotation(rotation, flipHorizontal, flipVertical);
        renderer2.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        int width;
        int height;
        // The buffer takes the source bitmap's size, so the output has the same dimensions as the
        // input. PixelBuffer only works on the thread that made it, which owns its GL context.
        PixelBuffer pixelBuffer = new PixelBuffer(width = bitmap.getWidth(), height = bitmap.getHeight());
        pixelBuffer.setRenderer(renderer2);
        renderer2.setImageBitmap(bitmap, false);
        // ARGB_8888 takes 4 bytes per pixel, so a 1000 by 1000 image needs 4,000,000 bytes.
        Bitmap result = pixelBuffer.getBitmap();
        filter.destroy();
        new LoaderTask(renderer2, 4).run();
        pixelBuffer.destroy();
        // Restores gpuImage's own renderer with the filter and, when it holds a bitmap, queues that
        // bitmap again, so the shown image is not left on the offscreen state.
        GPUImageRenderer renderer3 = gpuImage.getRenderer();
        new f3(renderer3, 17, filter).run();
        Bitmap bitmap2 = AdjustActivity.sourceBitmap;
        if (bitmap2 != null) {
            GPUImageRenderer renderer4 = gpuImage.getRenderer();
            renderer4.setImageBitmap(bitmap2, false);
        }
        gpuImage.requestRender();
        this.bitmap = result;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] params) {
        String path;
        try {
            AdjustActivity adjustActivity = this.activity;
            Bitmap bitmap = this.bitmap;
            // The file name is a timestamp down to the second. Locale.ENGLISH keeps its digits
            // ASCII on every device locale.
            path = com.google.android.gms.dynamite.f.savePicture(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                    .format(new Date()), bitmap, adjustActivity).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            path = null;
        }
        return path;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        String path = (String) result;
        AdjustActivity adjustActivity = this.activity;
        // A null path means saving failed; the user gets a toast and stays on this screen.
        if (path == null) {
            Toast.makeText(adjustActivity.getApplicationContext(), R.string.txt_select_picture, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(adjustActivity, ShareActivity.class);
        intent.putExtra("img", path);
        adjustActivity.startActivity(intent);
        // The interstitial is requested only after ShareActivity has been started with the saved
        // path in "img".
        adjustActivity.adHelper.showInterstitial();
    }
}
