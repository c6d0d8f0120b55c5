/*
 * Robolectric tests of the editor screens. Drip, Pattern and Profile each take a picture from a
 * static field set before the screen is built. From Drip and Profile, Done leads to Adjust, and
 * Adjust's Done leads to Share with a saved PNG. The helpers make the screens run in a fixed
 * order: done runs a screen's capture task inline and returns the intent it started, adjust builds
 * Adjust from that intent, slide opens a tool panel and moves its first slider, and saved checks
 * the Share intent and decodes the file. Tests that check saved pixels use native graphics.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fentador.android.R;
import com.fentador.android.adjust.AdjustmentItem;
import com.fentador.android.model.ColorCode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    /**
     * A solid red 40 x 40 picture, so any pixel check on an uncut area expects red.
     */
    private static Bitmap picked() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /** Runs the screen's capture task at once and returns the screen it started. */
    private static Intent done(android.app.Activity activity) {
        // With the executor set to run tasks inline, the capture finishes inside the click. Idling
        // the main looper then runs what the task posted, such as starting the next screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.ivDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the screen started nothing, so callers that read the component fail at once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dripCutOutReachesTheEditorAndDoneOpensAdjust() {
        DripActivity.sourceBitmap = picked();
        DripActivity activity = Robolectric.buildActivity(DripActivity.class).setup().get();
        // Lets the cut-out work that setup posted finish before the image view is read.
        shadowOf(Looper.getMainLooper()).idle();

        ImageView person = activity.findViewById(R.id.ivImage);
        // The image view shows the exact resultBitmap object, not a copy.
        assertSame(DripActivity.resultBitmap, ((BitmapDrawable) person.getDrawable()).getBitmap());
        // Cutting out a solid red picture keeps red at its centre pixel, 20 by 20.
        assertEquals(Color.RED, DripActivity.resultBitmap.getPixel(20, 20));

        Intent next = done(activity);
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());
        // Drip's Done passes the picture to Adjust through this static field.
        assertNotNull(AdjustActivity.sourceBitmap);
    }

    @Test
    public void patternCutOutReachesTheEditorAndASwatchColoursTheBackground() {
        PatternActivity.inputBitmap = picked();
        PatternActivity activity = Robolectric.buildActivity(PatternActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The editor shows the exact outputBitmap object.
        assertSame(PatternActivity.outputBitmap, ((BitmapDrawable) activity.ivImage.getDrawable()).getBitmap());

        // Taps the tool at index 1 and idles so its change takes effect before the swatch list is
        // used.
        activity.rvTool.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps swatch 3; the background must then be the fourth entry of ColorCode.colorList,
        // parsed as a colour.
        activity.rvColor.getChildAt(3).performClick();
        assertEquals(Color.parseColor(ColorCode.colorList().get(3)),
                ((ColorDrawable) activity.ivBg.getBackground()).getColor());
    }

    @Test
    public void profilePictureIsShownAndDoneOpensAdjustWithTheSquare() {
        ProfileActivity.pendingBitmap = picked();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Profile shows the pending picture itself, not a copy.
        assertSame(ProfileActivity.pendingBitmap, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap());

        Intent next = done(activity);
        assertEquals(AdjustActivity.class.getName(), next.getComponent().getClassName());
        // The square handed to Adjust is as wide as the square layout on screen.
        assertEquals(activity.squareLayout.getWidth(), AdjustActivity.sourceBitmap.getWidth());
    }

    /** Opens the Adjust screen that the editor's Done started. */
    private static AdjustActivity adjust(Intent next) {
        // Building with the started intent passes its extras to Adjust; idling finishes the work
        // that setup posted.
        AdjustActivity activity = Robolectric.buildActivity(AdjustActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a tool of the list, then moves the first slider of its panel one step up. */
    private static void slide(AdjustActivity activity, int tool) {
        // Children of a RecyclerView exist only for laid-out rows, so the tool index must be a row
        // that is on screen.
        View row = activity.toolsRecycler.getChildAt(tool);
        // The row's centre in the recycler's coordinates is where the touch events below land.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        activity.toolsRecycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 10 ms apart, count as a tap for the recycler's touch
        // handling.
        activity.toolsRecycler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling lets the tapped tool's panel fragment attach, so slideFragment has a view to
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar seekBar = activity.slideFragment.requireView().findViewById(R.id.sb_1);
        // A DPAD_RIGHT key press moves a SeekBar's progress up by one key increment and calls its
        // change listener.
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    /** Done of the Adjust screen: checks that Share opens on a PNG under Pictures/<app name>. */
    private static Bitmap saved(AdjustActivity activity) {
        Intent share = done(activity);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The Share screen gets the saved file's path in the "img" extra.
        File png = new File(share.getStringExtra("img"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/Fentador"), png.getParentFile());
        // Returns null if the file cannot be decoded, which makes the callers' checks fail.
        return BitmapFactory.decodeFile(png.getPath());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileDoneOpensAdjustWhereASliderAddsAFilterAndDoneSavesThePictureForShare() {
        ProfileActivity.pendingBitmap = picked();
        AdjustActivity activity = adjust(done(Robolectric.buildActivity(ProfileActivity.class).setup().get()));
        // Keeps the source picture before any slider moves, to compare with the saved file later.
        Bitmap picture = AdjustActivity.sourceBitmap;
        slide(activity, 0);
        // After one slide on tool 0, the group holds exactly one filter, equal to adjustment 0's
        // createFilter result.
        assertEquals(Collections.singletonList(activity.adjustments.get(0).createFilter()), activity.filterGroup.getFilters());
        assertSame(activity.filterGroup, activity.mainImageView.getFilter());

        // The saved PNG matches the source picture pixel for pixel.
        assertTrue(saved(activity).sameAs(picture));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adjustDoneWithoutAnAdjustmentSavesTooAndBackThenLeaves() {
        DripActivity.sourceBitmap = picked();
        AdjustActivity activity = adjust(done(Robolectric.buildActivity(DripActivity.class).setup().get()));

        Bitmap png = saved(activity);
        // Even with no adjustment made, Done saves a PNG the same size as the source.
        assertEquals(AdjustActivity.sourceBitmap.getWidth(), png.getWidth());
        assertEquals(AdjustActivity.sourceBitmap.getHeight(), png.getHeight());

        // Back finishes Adjust directly.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adjustmentsKeepOneFilterPerTypeInTheirFirstOrderAndThePanelKeepsOrResetsIt() {
        ProfileActivity.pendingBitmap = picked();
        AdjustActivity activity = adjust(done(Robolectric.buildActivity(ProfileActivity.class).setup().get()));
        // Indexes 0 and 1 match the first two rows of the tool list that slide taps.
        AdjustmentItem brightness = activity.adjustments.get(0);
        AdjustmentItem contrast = activity.adjustments.get(1);

        slide(activity, 0);
        // While a panel is open, the tool list is hidden.
        assertEquals(View.GONE, activity.toolsRecycler.getVisibility());
        // Done closes the panel, shows the tool list again, removes the fragment and keeps the
        // moved value: output differs from midValue, compared with a delta of 0.
        activity.slideFragment.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.toolsRecycler.getVisibility());
        assertFalse(activity.slideFragment.isAdded());
        assertNotEquals(brightness.curves.get(0).midValue, brightness.curves.get(0).output, 0f);

        slide(activity, 1);
        // Close puts contrast's curve output back exactly to midValue.
        activity.slideFragment.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(contrast.curves.get(0).midValue, contrast.curves.get(0).output, 0f);

        slide(activity, 0);
        // After Close, contrast's filter is still in the group in second place, and the second
        // slide on brightness adds no duplicate; filters stay in the order they were first added.
        assertEquals(Arrays.asList(brightness.createFilter(), contrast.createFilter()), activity.filterGroup.getFilters());
    }

    @Test
    public void aPanelOpenWhenTheScreenIsRecreatedShowsItsAdjustmentAndDoneAppliesIt() {
        ProfileActivity.pendingBitmap = picked();
        ActivityController<AdjustActivity> controller = Robolectric.buildActivity(AdjustActivity.class,
                done(Robolectric.buildActivity(ProfileActivity.class).setup().get())).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaves the panel for adjustment 1 open across the recreate that follows.
        slide(controller.get(), 1);

        // recreate tears down the activity and builds a new instance with the saved state; every
        // check below reads the new instance.
        AdjustActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.toolsRecycler.getVisibility());
        // The restored panel is bound to the new instance's adjustment at index 1, the same object
        // the screen holds.
        assertSame(activity.adjustments.get(1), activity.slideFragment.adjustGroup);
        activity.slideFragment.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.toolsRecycler.getVisibility());
        // The group holds only adjustment 1's filter, even though it was moved before the
        // recreate.
        assertEquals(Collections.singletonList(activity.adjustments.get(1).createFilter()), activity.filterGroup.getFilters());
    }

    @Test
    public void compareShowsThePictureWithoutFiltersWhileHeldAndCloseLeaves() {
        DripActivity.sourceBitmap = picked();
        AdjustActivity activity = adjust(done(Robolectric.buildActivity(DripActivity.class).setup().get()));
        // Moving the slider of tool 2 puts a filter group on the image before the compare check.
        slide(activity, 2);

        View compare = activity.findViewById(R.id.ivCompare);
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // While compare is held, the image uses a plain GPUImageFilter, its exact class rather
        // than a subclass, so no adjustment shows.
        assertEquals(GPUImageFilter.class, activity.mainImageView.getFilter().getClass());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Releasing compare brings the filter group back.
        assertSame(activity.filterGroup, activity.mainImageView.getFilter());

        activity.findViewById(R.id.ivClose).performClick();
        // Close detaches the tool list's adapter and finishes the screen.
        assertNull(activity.toolsRecycler.getAdapter());
        assertTrue(activity.isFinishing());
    }
}
