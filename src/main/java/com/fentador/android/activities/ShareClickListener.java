/*
 * On a tap, turns the path of the display screen's imageUri into a content URI through the
 * FileProvider named by the package name plus ".provider". It then opens a chooser for a send
 * intent that grants read access to that URI.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the shown saved image with any app that takes images.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final DisplayActivity activity;

    public ShareClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        try {
            String authority = this.activity.getPackageName() + ".provider";
            // imageUri's path is used as a local file path, so it must lie under the provider's
            // configured paths or getUriForFile throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, authority, new File(this.activity.imageUri.getPath())));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.activity.startActivity(Intent.createChooser(intent, "Share Photo."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
