/*
 * Click handler that sends a tap to the ProfileActivity's back-press handling, so it behaves like
 * the system back key.
 */
package com.fentador.android.activities;

import android.view.View;

public final class ProfileBackClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileBackClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
