/*
 * Checks that tasks posted from another thread wait in the main looper's queue: none runs until
 * the looper is idled, and then they run on the main thread in the order they were posted.
 */
package com.unity3d.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadExecutorTest {
    @Test
    public void postedTasksRunOnTheMainThreadInOrder() throws Exception {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor executor = new MainThreadExecutor();
        Thread worker = new Thread(() -> {
            executor.post(() -> ran.add("first:" + (Looper.myLooper() == Looper.getMainLooper())));
            executor.post(() -> ran.add("second"));
        });
        worker.start();
        worker.join();
        // Joining the worker guarantees that both posts happened, so an empty list here shows the
        // tasks were queued and not run on the posting thread.
        assertEquals(0, ran.size());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("first:true", "second"), ran);
    }
}
