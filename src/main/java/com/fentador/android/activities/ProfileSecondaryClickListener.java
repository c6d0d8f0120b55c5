package com.fentador.android.activities;

import android.view.View;

public final class ProfileSecondaryClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileSecondaryClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes backgroundView with 2; the vertical flip button passes 1 to the same call.
        com.google.android.gms.common.wrappers.a.flip(this.activity.backgroundView, 2);
    }
}
