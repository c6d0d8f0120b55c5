package com.fentador.android.activities;

import android.view.View;

public final class ProfileTertiaryClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileTertiaryClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes backgroundView with 1; the horizontal flip button passes 2 to the same call.
        com.google.android.gms.common.wrappers.a.flip(this.activity.backgroundView, 1);
    }
}
