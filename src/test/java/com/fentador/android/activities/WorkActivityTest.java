/*
 * Checks the saved-works grid. It lists image files from the folder named after the app under the
 * public Pictures directory, newest modification time first, and leaves out other files. It shows
 * the no-result view when there are none and rescans when the screen resumes.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;

import com.fentador.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {
    /**
     * Creates an empty file with a fixed modification time, so the order checks do not depend on
     * the clock.
     */
    private static File save(File dir, String name, long modified) throws Exception {
        File file = new File(dir, name);
        new FileOutputStream(file).close();
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void gridListsSavedPicturesNewestFirstAndTheEmptyViewWithNone() throws Exception {
        // Built before the folder exists, so the grid must be empty and the no-result view
        // visible.
        WorkActivity empty = Robolectric.buildActivity(WorkActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noResult).getVisibility());
        assertEquals(0, empty.worksAdapter.getItemCount());

        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES
                + File.separator + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        File older = save(dir, "a.png", 1_000_000L);
        File newer = save(dir, "b.jpg", 2_000_000L);
        // This text file has the newest time but must not appear, which shows that non-picture
        // files are left out.
        save(dir, "notes.txt", 3_000_000L);
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class).setup();
        WorkActivity works = controller.get();
        assertEquals(View.GONE, works.findViewById(R.id.noResult).getVisibility());
        assertEquals(Arrays.asList(newer, older), works.workFiles);

        // A picture saved while the screen is away shows when it comes back.
        controller.pause();
        // Its time of 4,000,000 ms is the largest, so after resume the list must read c, b, a.
        File newest = save(dir, "c.png", 4_000_000L);
        controller.resume();
        assertEquals(3, works.worksAdapter.getItemCount());
        assertEquals(Arrays.asList(newest, newer, older), works.worksAdapter.files);
    }
}
