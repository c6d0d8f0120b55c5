package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.measurement.internal.f3;
import com.fentador.android.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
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
        Bitmap bitmap = gpuImage.g;
        // Blocks the calling thread until something notifies on gpuImage.f. An interrupt is only
        // printed, and rendering goes ahead.
        if (gpuImage.d != null || gpuImage.e != null) {
            GPUImageRenderer renderer = gpuImage.b;
            renderer.getClass();
            renderer.c(new LoaderTask(renderer, 4));
            gpuImage.b.c(new LoaderTask(gpuImage, 3));
            synchronized (gpuImage.f) {
                gpuImage.a();
                try {
                    gpuImage.f.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        GPUImageRenderer renderer2 = new GPUImageRenderer(gpuImage.f);
        Rotation rotation = Rotation.NORMAL;
        GPUImageRenderer currentRenderer = gpuImage.b;
        // The offscreen renderer copies the current renderer's o and p flags, while rotation is
        // forced to NORMAL.
        boolean flipHorizontal = currentRenderer.o;
        boolean flipVertical = currentRenderer.p;
        renderer2.o = flipHorizontal;
        renderer2.p = flipVertical;
        renderer2.n_2 = rotation;
        renderer2.b();
        renderer2.q = gpuImage.h;
        int width;
        int height;
        // The buffer takes the source bitmap's size, so the output has the same dimensions as the
        // input.
        PixelBuffer pixelBuffer = new PixelBuffer(width = bitmap.getWidth(), height = bitmap.getHeight());
        pixelBuffer.a = renderer2;
        // PixelBuffer only works on the thread whose name it recorded in j. On any other thread no
        // surface setup happens and the result stays null.
        if (!Thread.currentThread().getName().equals(pixelBuffer.j)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            GLSurfaceView.Renderer glRenderer = pixelBuffer.a;
            EGLConfig eglConfig = pixelBuffer.f;
            GL10 gl = pixelBuffer.i;
            // onSurfaceCreated must come before onSurfaceChanged, matching the
            // GLSurfaceView.Renderer order.
            glRenderer.onSurfaceCreated(gl, eglConfig);
            pixelBuffer.a.onSurfaceChanged(gl, width, height);
        }
        renderer2.c(new androidx.lifecycle.r0(renderer2, bitmap, false, 2));
        Bitmap result;
        if (pixelBuffer.a == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
            result = null;
        } else if (Thread.currentThread().getName().equals(pixelBuffer.j)) {
            GLSurfaceView.Renderer glRenderer = pixelBuffer.a;
            GL10 gl = pixelBuffer.i;
            glRenderer.onDrawFrame(gl);
            pixelBuffer.a.onDrawFrame(gl);
            // ARGB_8888 takes 4 bytes per pixel, so a 1000 by 1000 image needs 4,000,000 bytes.
            GPUImageNativeLibrary.adjustBitmap(pixelBuffer.b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            result = pixelBuffer.b;
        } else {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
            result = null;
        }
        gpuImage.f.a();
        renderer2.c(new LoaderTask(renderer2, 4));
        GLSurfaceView.Renderer glRenderer = pixelBuffer.a;
        GL10 gl = pixelBuffer.i;
        glRenderer.onDrawFrame(gl);
        pixelBuffer.a.onDrawFrame(gl);
        // Nothing is made current first, so the surface and context are unbound before they are
        // destroyed and the display terminated.
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        EGLContext noContext = EGL10.EGL_NO_CONTEXT;
        EGL10 egl = pixelBuffer.c;
        EGLDisplay display = pixelBuffer.d;
        egl.eglMakeCurrent(display, noSurface, noSurface, noContext);
        egl.eglDestroySurface(display, pixelBuffer.h);
        egl.eglDestroyContext(display, pixelBuffer.g);
        egl.eglTerminate(display);
        // Restores gpuImage's own renderer with filter f and, when it holds a bitmap, queues that
        // bitmap again, so the shown image is not left on the offscreen state.
        GPUImageRenderer renderer3 = gpuImage.b;
        GPUImageFilter filter = gpuImage.f;
        renderer3.getClass();
        renderer3.c(new f3(renderer3, 17, filter));
        Bitmap bitmap2 = gpuImage.g;
        if (bitmap2 != null) {
            GPUImageRenderer renderer4 = gpuImage.b;
            renderer4.getClass();
            renderer4.c(new androidx.lifecycle.r0(renderer4, bitmap2, false, 2));
        }
        gpuImage.a();
        this.bitmap = result;
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] objArr) {
        String path;
        try {
            AdjustActivity adjustActivity = this.activity;
            Bitmap bitmap = this.bitmap;
            // The file name is a timestamp down to the second. Locale.ENGLISH keeps its digits
            // ASCII on every device locale.
            path = com.google.android.gms.dynamite.f.l(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                    .format(new Date()), bitmap, adjustActivity).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            path = null;
        }
        return path;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        String str = (String) obj;
        AdjustActivity adjustActivity = this.activity;
        // A null path means saving failed; the user gets a toast and stays on this screen.
        if (str == null) {
            Toast.makeText(adjustActivity.getApplicationContext(), R.string.txt_select_picture, 1).show();
            return;
        }
        Intent intent = new Intent(adjustActivity, (Class<?>) ShareActivity.class);
        intent.putExtra("img", str);
        adjustActivity.startActivity(intent);
        // The interstitial is requested only after ShareActivity has been started with the saved
        // path in "img".
        adjustActivity.adHelper.showInterstitial();
    }
}
