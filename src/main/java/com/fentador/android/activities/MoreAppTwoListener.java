package com.fentador.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.fentador.android.xProfile;

public final class MoreAppTwoListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("qq", "moreApp");
        // When no app handles the link, it is handed to the system chooser, which says so
        // instead of throwing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(xProfile.configValueP)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(xProfile.configValueP)), null));
        }
    }
}
