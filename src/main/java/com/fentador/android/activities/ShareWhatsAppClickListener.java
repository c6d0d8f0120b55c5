/*
 * Forwards each tap to ShareOtherClickListener.share, whose fixed package name here makes only
 * that app eligible to receive it.
 */
package com.fentador.android.activities;

import android.view.View;

/**
 * Shares the saved image to WhatsApp, like ShareFacebookClickListener.
 */
public final class ShareWhatsAppClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareWhatsAppClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        ShareOtherClickListener.share(this.activity, "com.whatsapp");
    }
}
