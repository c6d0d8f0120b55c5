/*
 * Checks that the preview screen shows the static AppUtils.sharedBitmap in all three of its image
 * views; assertSame compares by identity, so each view must hold that very bitmap object.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.fentador.android.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Test
    public void showsTheEditorsPictureInTheThreeMockups() {
        Bitmap composed = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Set before the activity is built, since the views are checked right after setup.
        AppUtils.sharedBitmap = composed;
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertSame(composed, ((BitmapDrawable) preview.facebookImage.getDrawable()).getBitmap());
        assertSame(composed, ((BitmapDrawable) preview.instagramImage.getDrawable()).getBitmap());
        assertSame(composed, ((BitmapDrawable) preview.whatsappImage.getDrawable()).getBitmap());
    }
}
