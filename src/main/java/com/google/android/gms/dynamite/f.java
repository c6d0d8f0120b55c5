package com.google.android.gms.dynamite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.fentador.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's file and permission helpers.
 */
public final class f {

    /**
     * Saves the bitmap as Pictures/<app_name>/<name>.png on external storage, the folder that
     * WorkActivity lists, and asks the media scanner to index it.
     */
    public static File savePicture(String name, Bitmap bitmap, Context context) throws IOException {
        // The folder name is the app_name string, so changing that string changes where pictures
        // are saved and listed.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + File.separator
                + Environment.DIRECTORY_PICTURES + File.separator + context.getResources().getString(R.string.app_name));
        // mkdirs runs only when the folder is missing. A failure throws here rather than later,
        // when the file is opened.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        // A picture with the same name is overwritten.
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The broadcast is sent after the stream is closed, so the scanner reads the whole file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    /**
     * A permission was denied for good: offers the app's system settings, where it can be
     * granted.
     */
    public static void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_message)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    dialog.cancel();
                    // The package URI opens this app's own details page.
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
