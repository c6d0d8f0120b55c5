/*
 * Action for the rationale snackbar. It asks again for READ_MEDIA_IMAGES on Android 13 and later,
 * or for the storage permission on older versions, using request code 1000 so the answer returns
 * through HelperActivity.onRequestPermissionsResult.
 */
package com.fentador.android.picker.activities;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class HelperPermissionListener implements View.OnClickListener {

    public final HelperActivity activity;

    public HelperPermissionListener(HelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, activity.mediaPermissions, 1000);
        } else {
            ActivityCompat.requestPermissions(activity, activity.storagePermissions, 1000);
        }
    }
}
