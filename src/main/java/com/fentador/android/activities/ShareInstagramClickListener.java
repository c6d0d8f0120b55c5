/*
 * Passes a tap to ShareOtherClickListener.share with a fixed package name, so the send intent is
 * limited to that one app.
 */
package com.fentador.android.activities;

import android.view.View;

/**
 * Shares the saved image to Instagram, like ShareFacebookClickListener.
 */
public final class ShareInstagramClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareInstagramClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        ShareOtherClickListener.share(this.activity, "com.instagram.android");
    }
}
