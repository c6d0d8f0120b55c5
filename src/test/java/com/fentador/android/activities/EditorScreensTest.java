package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.fentador.android.R;
import com.fentador.android.model.ColorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    private static Bitmap picked() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /** Runs the screen's capture task at once and returns the screen it started. */
    private static Intent done(android.app.Activity activity) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dripCutOutReachesTheEditorAndDoneOpensAdjust() {
        DripActivity.sourceBitmap = picked();
        DripActivity activity = Robolectric.buildActivity(DripActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ImageView person = activity.findViewById(R.id.ivImage);
        assertSame(DripActivity.resultBitmap, ((BitmapDrawable) person.getDrawable()).getBitmap());
        assertEquals(Color.RED, DripActivity.resultBitmap.getPixel(20, 20));

        Intent next = done(activity);
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AdjustActivity.sourceBitmap);
    }

    @Test
    public void patternCutOutReachesTheEditorAndASwatchColoursTheBackground() {
        PatternActivity.inputBitmap = picked();
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(PatternActivity.outputBitmap, ((BitmapDrawable) activity.ivImage.getDrawable()).getBitmap());

        activity.rvTool.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.rvColor.getChildAt(3).performClick();
        assertEquals(Color.parseColor(ColorCode.colorList().get(3)),
                ((ColorDrawable) activity.ivBg.getBackground()).getColor());
    }

    @Test
    public void profilePictureIsShownAndDoneOpensAdjustWithTheSquare() {
        ProfileActivity.pendingBitmap = picked();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ProfileActivity.pendingBitmap, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());

        Intent next = done(activity);
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.squareLayout.getWidth(), AdjustActivity.sourceBitmap.getWidth());
    }
}
