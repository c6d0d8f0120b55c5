/*
 * Click handler that shares the ShareActivity's saved file as an image. It sends an ACTION_SEND
 * intent, restricted to one fixed package, through a chooser.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareFacebookClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareFacebookClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        String path = this.activity.sharedFile.getPath();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.facebook.katana");
        try {
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            String authority = this.activity.getApplicationContext().getPackageName() + ".provider";
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, authority, new File(path)));
            intent.setType("image/*");
            // The read grant lets the receiving app open the content URI without any storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(Intent.createChooser(intent, "Share Photo."));
        } catch (Exception e) {
            // Any failure is only printed, so the tap then has no visible effect.
            e.printStackTrace();
        }
    }
}
