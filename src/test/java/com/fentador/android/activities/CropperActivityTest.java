/*
 * Checks the cropper's output for a rotated, non-square picture. A 120 x 80 picture, red on the
 * left and blue on the right, is turned right once. After Done, the test expects PatternActivity
 * to get an 80 x 80 centre square with red above blue, and the cropper to be finishing.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.fentador.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperActivityTest {
    @Test
    public void doneOpensTheChosenEditorWithTheSquareCentreOfTheRotatedPicture() {
        // The crop task then runs inline, so the result is set when the Done click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 120 x 80, the left half red and the right half blue.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // Columns 60 to 119 are painted blue, so columns 0 to 59 stay red.
        for (int x = 60; x < 120; x++) for (int y = 0; y < 80; y++) picture.setPixel(x, y, Color.BLUE);
        CropperActivity.pendingBitmap = picture;
        // The openFrom value "openPattern" selects PatternActivity as the screen that Done starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class).putExtra("openFrom", "openPattern");
        CropperActivity cropper = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();

        // Turning right makes the picture 80 wide and 120 tall, with the former left half, the red
        // one, in rows 0 to 59.
        cropper.findViewById(R.id.iRight).performClick();
        cropper.findViewById(R.id.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(cropper).getNextStartedActivity();
        assertEquals(PatternActivity.class.getName(), next.getComponent().getClassName());
        Bitmap crop = PatternActivity.inputBitmap;
        // The square is the shorter side, 80, taken from rows 20 to 99 of the 80 x 120 turned
        // picture.
        assertEquals(80, crop.getWidth());
        assertEquals(80, crop.getHeight());
        // Turned right, the red half is on top.
        assertEquals(Color.RED, crop.getPixel(40, 5));
        assertEquals(Color.BLUE, crop.getPixel(40, 75));
        // After handing the crop on, the cropper finishes itself.
        assertTrue(cropper.isFinishing());
    }
}
