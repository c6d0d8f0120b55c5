/*
 * Click listener for the close icon that forwards to AlbumSelectActivity.onBackPressed, so closing
 * reports RESULT_CANCELED just as the back key does.
 */
package com.fentador.android.picker.activities;

import android.view.View;

public final class AlbumSelectBackListener implements View.OnClickListener {

    public final AlbumSelectActivity activity;

    public AlbumSelectBackListener(AlbumSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
