/*
 * Takes the selected sticker out of edit mode, then starts a ViewCaptureTask in mode 1, which
 * draws DripActivity's square layout on a worker thread and opens AdjustActivity with the result.
 */
package com.fentador.android.activities;

import android.view.View;

public final class DripProcessListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripProcessListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DripActivity dripActivity = this.activity;
        if (dripActivity.selectedSticker != null) {
            dripActivity.selectedSticker.setInEdit(false);
        }
        new ViewCaptureTask(dripActivity, 1).execute(new String[0]);
    }
}
