/*
 * Click handler that opens WorkActivity with an explicit intent through startActivity, so no
 * result comes back to MainActivity.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

public final class MainWorkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainWorkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, WorkActivity.class));
    }
}
