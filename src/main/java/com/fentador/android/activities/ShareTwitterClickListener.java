/*
 * A tap calls ShareOtherClickListener.share with a fixed package name, which restricts the send
 * intent to that app alone.
 */
package com.fentador.android.activities;

import android.view.View;

/**
 * Shares the saved image to Twitter, like ShareFacebookClickListener.
 */
public final class ShareTwitterClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareTwitterClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        ShareOtherClickListener.share(this.activity, "com.twitter.android");
    }
}
