/*
 * Forwards a click on the view it is attached to into AdjustActivity.onBackPressed, so that view
 * behaves exactly like the back key.
 */
package com.fentador.android.activities;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final AdjustActivity adjustActivity;

    public CloseClickListener(AdjustActivity adjustActivity) {
        this.adjustActivity = adjustActivity;
    }

    @Override
    public void onClick(View view) {
        this.adjustActivity.onBackPressed();
    }
}
