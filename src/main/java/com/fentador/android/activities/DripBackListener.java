/*
 * Routes a click to DripActivity.onBackPressed, so the view behaves like the system back button.
 */
package com.fentador.android.activities;

import android.view.View;

public final class DripBackListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripBackListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
