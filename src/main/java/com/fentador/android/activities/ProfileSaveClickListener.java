/*
 * Click handler that ends edit mode on the current overlay, if there is one, and then starts a new
 * ViewCaptureTask with argument 3 for the ProfileActivity.
 */
package com.fentador.android.activities;

import android.view.View;

import com.fentador.android.views.StickerView;

public final class ProfileSaveClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileSaveClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Edit mode is switched off before the capture task starts, so the overlay is no longer in
        // edit state when the view is captured.
        StickerView stickerView = this.activity.activeOverlay;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        new ViewCaptureTask(this.activity, 3).execute(new String[0]);
    }
}
