/*
 * Click handler that sends a tap on its view to EraseActivity's onBackPressed, the same method the
 * back key reaches.
 */
package com.fentador.android.activities;

import android.view.View;

public final class EraseBackClickListener implements View.OnClickListener {
    public final EraseActivity activity;

    public EraseBackClickListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
