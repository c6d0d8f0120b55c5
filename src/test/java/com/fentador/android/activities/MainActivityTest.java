/*
 * Exercises the home screen's flows that go through permission requests made with the Dexter
 * library. Robolectric does not start Dexter's helper activity on its own, so each test builds it
 * from the recorded intent and idles the main looper to deliver the outcome. Covered are a granted
 * image permission leading to the album picker and then the cropper, and a denial leading to the
 * app's system settings page. The tests also cover the market links of the two more-apps buttons,
 * with and without an app to open them, and a permission result with no entries.
 */
package com.fentador.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.fentador.android.R;
import com.fentador.android.picker.activities.AlbumSelectActivity;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void aModeWithPermissionsGrantedOpensTheAlbumPickerAndThePickedPhotoReachesTheCropper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the permission up front lets the request succeed without any dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.llPattern).performClick();
        Intent dexter = shadowOf(app).getNextStartedActivity();
        // Building DexterActivity from the captured intent is what makes the library run its
        // request; the looper idle then delivers the granted result to the main screen.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AlbumSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is started for a result with request code 2000 and a limit of one image; the
        // result below is routed back through that same intent.
        assertEquals(2000, picker.requestCode);
        assertEquals(1, picker.intent.getIntExtra("limit", 0));

        // A real 40 by 30 PNG in the cache dir, so decoding the picked file yields a bitmap whose
        // width can be checked.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(photo.getPath());
        // The picker answers with the picked paths as a string list under the images key.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("images", images));

        Intent cropper = shadowOf(main).getNextStartedActivity();
        assertEquals(CropperActivity.class.getName(), cropper.getComponent().getClassName());
        assertEquals("openPattern", cropper.getStringExtra("openFrom"));
        // The decoded picture reaches the cropper through the static CropperActivity.pendingBitmap
        // field.
        assertNotNull(CropperActivity.pendingBitmap);
        assertEquals(40, CropperActivity.pendingBitmap.getWidth());
    }

    @Test
    public void aPermissionDeniedForGoodOffersTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No permission is granted in this test, so tapping the profile mode starts a real
        // permission request.
        main.findViewById(R.id.llProfile).performClick();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        // A denied result is delivered by hand; the test expects a dialog whose positive button
        // opens the app's settings page.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Other activities may be started before the settings page, so the queue is read until the
        // details-settings intent appears; if it never does, getNextStartedActivity returns null
        // and the loop fails with an exception.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's own package.
        assertEquals("package:com.fentador.android", settings.getDataString());
    }

    @Test
    public void aMoreAppsTapOpensTheLinkThatTheSettingsGive() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the startup work posted to the main thread, so the button has its link
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ivMoreTwo).performClick();
        assertEquals("market://details?id=com.fentador.android", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aMoreAppsLinkThatNoAppOpensGoesToTheChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComponentName chooser = new ComponentName("android", "ChooserActivity");
        // Only a chooser activity is registered, for ACTION_CHOOSER. With checkActivities on,
        // starting an intent that no activity resolves throws, so each button must fall back to a
        // chooser that wraps the market link.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(chooser, filter);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int button : new int[]{R.id.ivMoreOne, R.id.ivMoreTwo}) {
            main.findViewById(button).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, started.getAction());
            // The wrapped intent still carries the same market link for both buttons.
            assertEquals("market://details?id=com.fentador.android",
                    started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getDataString());
        }
    }

    @Test
    public void anInterruptedPermissionRequestDeliversNoResultAndIsIgnored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Request code 52 arrives with empty permission and result arrays; the test checks only
        // that the screen stays open.
        main.onRequestPermissionsResult(52, new String[0], new int[0]);
        assertFalse(main.isFinishing());
    }
}
