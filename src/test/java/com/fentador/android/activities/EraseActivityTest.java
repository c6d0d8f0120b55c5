/*
 * Drives the erase screen under Robolectric with native graphics, so bitmap pixels are real. Both
 * tests put the input picture in the static EraseActivity.backupBitmap before the activity is
 * built. One test checks that tapping a tool or done right after setup, while the image is still
 * being imported, shows the import warning and leaves the screen open. The other waits for the
 * background import, draws an erase stroke across the canvas view and presses done. It then checks
 * the picture handed over in the static DripActivity.resultBitmap.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fentador.android.R;
import com.fentador.android.views.BrushCanvasView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraseActivityTest {
    /**
     * Sends one touch event, with equal down and event times and no meta state, straight through
     * the view's dispatch, so the view's own touch handling runs as it would for a finger.
     */
    private static void touch(BrushCanvasView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theToolsAndDoneWaitForTheImageToBeLoaded() {
        EraseActivity.backupBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseActivity.class).putExtra("openFrom", "openDrip");
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        String warning = erase.getString(R.string.import_img_warning);

        // Right after setup the import has not finished, so a tap on the second tool is expected
        // to show the warning instead of switching tools.
        erase.optionsRecyclerView.getChildAt(1).performClick();
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast, so the next assertion proves that done showed its own warning
        // and not the one left by the tool tap.
        ShadowToast.reset();
        erase.findViewById(R.id.ivDone).performClick();
        assertEquals(warning, ShadowToast.getTextOfLatestToast());
        // Done must not close the screen while there is no image to hand on.
        assertFalse(erase.isFinishing());
    }

    @Test
    public void anErasedStrokeComesBackTransparentInTheDripPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        EraseActivity.backupBitmap = picture;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraseActivity.class).putExtra("openFrom", "openDrip");
        EraseActivity erase = Robolectric.buildActivity(EraseActivity.class, intent).setup().get();
        // The import runs on a worker thread; the editor is built when its dialog closes.
        for (long end = System.currentTimeMillis() + 20_000; erase.editorView == null && System.currentTimeMillis() < end; ) {
            // Runs main-looper tasks in 20 ms slices so the dialog dismissal that follows the
            // import can run, and sleeps so the worker thread can progress; the loop gives up
            // after 20 seconds.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        BrushCanvasView canvas = erase.editorView;
        assertNotNull(canvas);

        // A stroke across the middle of the picture, in erase mode.
        float middle = canvas.getFinalBitmap().getHeight() / 2f;
        // The assertions below expect pixel (50, 50) of the 100 by 100 picture to lie under this
        // stroke at half height, and pixel (50, 5), near the top edge, to stay untouched.
        touch(canvas, MotionEvent.ACTION_DOWN, 0, middle);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, middle);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth(), middle);
        erase.findViewById(R.id.ivDone).performClick();

        Bitmap result = DripActivity.resultBitmap;
        assertEquals(100, result.getWidth());
        assertEquals(100, result.getHeight());
        // Erased pixels come back with alpha 0 at the original size, while a pixel away from the
        // stroke keeps the original opaque blue.
        assertEquals(0, Color.alpha(result.getPixel(50, 50)));
        assertEquals(Color.BLUE, result.getPixel(50, 5));
        // Done reports RESULT_OK and finishes the erase screen.
        assertEquals(Activity.RESULT_OK, shadowOf(erase).getResultCode());
        assertTrue(erase.isFinishing());
    }
}
