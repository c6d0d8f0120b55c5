package com.fentador.android.picker.activities;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * Settings snackbar action: opens the app's system settings, where the permission can be granted.
 */
public final class HelperSettingsListener implements View.OnClickListener {

    public final HelperActivity activity;

    public HelperSettingsListener(HelperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
