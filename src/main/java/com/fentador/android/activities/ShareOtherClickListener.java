package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

/**
 * Shares the saved image to any app that takes images, like ShareFacebookClickListener.
 */
public final class ShareOtherClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public ShareOtherClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        // A null package leaves the share open to every app that takes images.
        share(this.activity, null);
    }

    /**
     * Shares the saved image through the FileProvider: to the given app's package, or to any app
     * that takes images when the package is null.
     */
    static void share(ShareActivity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // setPackage(null) sets no restriction, so any matching app is offered.
        intent.setPackage(packageName);
        try {
            String authority = activity.getApplicationContext().getPackageName() + ".provider";
            // sharedFile must lie under a path the provider is set up for, or this throws and the
            // share is skipped.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, authority, activity.sharedFile));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Share Photo."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
