package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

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
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        try {
            String authority = this.activity.getApplicationContext().getPackageName() + ".provider";
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, authority, this.activity.sharedFile));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(Intent.createChooser(intent, "Share Photo."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
