/*
 * Checks that the share screen, given a saved picture's path in the img extra, shares it with one
 * app's package. It does so through a chooser that wraps an ACTION_SEND intent. The file goes out
 * as a content URI from the app's file provider, not as a file path.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.fentador.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Test
    public void whatsAppShareSendsTheSavedFileThroughTheFileProvider() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/x.png");
        saved.getParentFile().mkdirs();
        // An empty file is enough, since only the URI built for it is checked.
        new FileOutputStream(saved).close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("img", saved.getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        share.findViewById(R.id.ivWhats).performClick();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent is pinned to a single package, so only that app is offered.
        assertEquals("com.whatsapp", send.getPackage());
        // The provider exposes external storage under the ext root, so Pictures/x.png becomes
        // /ext/Pictures/x.png.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.fentador.android.provider", stream.getAuthority());
        assertEquals("/ext/Pictures/x.png", stream.getPath());
    }
}
