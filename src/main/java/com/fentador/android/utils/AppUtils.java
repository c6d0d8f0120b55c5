package com.fentador.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.fentador.android.xProfile;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shared values and small helpers of the editor screens.
 */
public final class AppUtils {
    /** Path between the image host and an image name: host + imagePath + name + ".png". */
    public static String imagePath = "/";
    /** The composed picture handed to PreviewActivity. */
    public static Bitmap sharedBitmap;

    private AppUtils() {
    }

    /** The sticker catalogue, in the same shape as the frame and pattern models. */
    public static String getStickerJson(Context context) {
        try (InputStream input = context.getAssets().open("iSticker.json")) {
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Shows a tool panel. */
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The native ad container of a screen shows only while ads are on. */
    public static void showNativeAd(Activity activity, View container) {
        container.setVisibility(xProfile.adsEnabled ? View.VISIBLE : View.GONE);
    }
}
