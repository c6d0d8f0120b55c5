/*
 * Click handler that sends a tap on its view to PreviewActivity's onBackPressed, the same method
 * the back key reaches.
 */
package com.fentador.android.activities;

import android.view.View;

public final class PreviewBackClickListener implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewBackClickListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
