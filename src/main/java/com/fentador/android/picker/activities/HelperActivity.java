/*
 * Shared permission flow for the picker screens. checkPermissions asks for READ_MEDIA_IMAGES on
 * Android 13 (TIRAMISU) and later, or WRITE_EXTERNAL_STORAGE on older versions, and calls the
 * subclass hook onPermissionGranted at once if the permission is already held. Otherwise the
 * system dialog's answer comes back in onRequestPermissionsResult under request code 1000, which
 * calls onPermissionGranted or onPermissionDenied. After a denial an indefinite snackbar appears:
 * either a rationale whose action asks again, or a prompt to open settings.
 */
package com.fentador.android.picker.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.fentador.android.R;
import com.fentador.android.activities.BaseActivity;

public class HelperActivity extends BaseActivity {

    /**
     * Each array holds a single permission, which is why onRequestPermissionsResult checks only
     * grantResults[0].
     */
    public final String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final String[] mediaPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

    /**
     * Anchor view for both snackbars; each subclass shown sets it in onCreate, before any
     * permission result can arrive.
     */
    public View rootView;

    public final void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(this, mediaPermissions, 1000);
            }
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted();
            } else {
                ActivityCompat.requestPermissions(this, storagePermissions, 1000);
            }
        }
    }

    /**
     * Empty hooks that subclasses override to start loading or to hide their UI.
     */
    public void onPermissionGranted() {}
    public void onPermissionDenied() {}


    /**
     * LENGTH_INDEFINITE keeps the bar on screen until it is dismissed or its action is tapped.
     */
    public final void showSettingsSnackbar() {
        final Snackbar bar = Snackbar.make(rootView, getString(R.string.permission_force), Snackbar.LENGTH_INDEFINITE);
        bar.setAction(getString(R.string.permission_settings), new HelperSettingsListener(this));
        bar.show();
    }

    public final void showRationaleSnackbar() {
        final Snackbar bar = Snackbar.make(rootView, getString(R.string.permission_info), Snackbar.LENGTH_INDEFINITE);
        bar.setAction(getString(R.string.permission_ok), new HelperPermissionListener(this));
        bar.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant needs request code 1000 and a non-empty result whose first entry is not denied.
        // An empty array, which the platform delivers when the request is interrupted, goes to the
        // denied branch.
        if (requestCode == 1000 && grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
            // shouldShowRequestPermissionRationale returns false when the user has chosen not to
            // be asked again; since this code runs after a denial, false leads to the settings
            // snackbar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                    showRationaleSnackbar();
                } else {
                    showSettingsSnackbar();
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermissions[0])) {
                    showRationaleSnackbar();
                } else {
                    showSettingsSnackbar();
                }
            }
        }
    }
}
