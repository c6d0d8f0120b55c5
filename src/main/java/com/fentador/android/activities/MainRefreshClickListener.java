/*
 * Click handler that calls refresh() on MainActivity; it keeps the activity reference for as long
 * as the view holds this listener.
 */
package com.fentador.android.activities;

import android.view.View;

public final class MainRefreshClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.refresh();
    }
}
