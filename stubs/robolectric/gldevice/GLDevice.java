// Stand-in for the GL device (OpenGL ES 2.0 and EGL) that GPUImage renders on, which is a device
// and a renderer and is not rebuilt: Robolectric shadows, registered for every run in
// src/test/resources/robolectric.properties, with EGL10 in stubs/com/google/android/gles_jni.
// The device reports OpenGL ES 2.0. GLES20's calls draw nothing (Robolectric's own shadow hands
// out its names and statuses) and GLSurfaceView's GL thread runs its queued events as is, with no
// surface to draw on. No shader runs: GLUtils keeps the picture last uploaded as a texture, and
// GPUImageNativeLibrary (its native library is built for Android and can't load here) reads back
// that picture at the requested size, without the filters' effect.
package gldevice;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.opengl.GLUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

public final class GLDevice {

    /** The picture last uploaded as a texture. */
    static volatile Bitmap texture;

    @Implements(ActivityManager.class)
    public static class Device extends ShadowActivityManager {
        @Implementation
        @Override
        protected ConfigurationInfo getDeviceConfigurationInfo() {
            ConfigurationInfo info = super.getDeviceConfigurationInfo();
            info.reqGlEsVersion = 0x20000;
            return info;
        }
    }

    @Implements(GLUtils.class)
    public static class Textures {
        @Implementation
        protected static int native_texImage2D(int target, int level, int format, Bitmap bitmap, int type, int border) {
            texture = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            return 0;
        }

        @Implementation
        protected static int native_texSubImage2D(int target, int level, int x, int y, Bitmap bitmap, int format, int type) {
            texture = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            return 0;
        }
    }

    @Implements(value = GPUImageNativeLibrary.class, isInAndroidSdk = false)
    public static class ReadBack {
        /** Fills the bitmap with the pixels read back from the frame, upside up. */
        @Implementation
        protected static void adjustBitmap(Bitmap bitmap) {
            // With no texture uploaded, the bitmap keeps its own pixels here, while the native
            // call overwrites them with the frame read back.
            if (texture == null) {
                return;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            Bitmap.createScaledBitmap(texture, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
    }
}
