/*
 * Dexter multiple-permissions callback for MainActivity. When a rationale is due, it goes on with
 * the request at once and shows no rationale. Once the permissions have been checked, it opens
 * AlbumSelectActivity for result if all were granted, and it calls showSettingsDialog if any was
 * permanently denied.
 */
package com.fentador.android.activities;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.fentador.android.picker.activities.AlbumSelectActivity;

import java.util.List;

public final class MainPermissionsListener implements MultiplePermissionsListener {
    public final int kind;
    public final MainActivity activity;

    public MainPermissionsListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        switch (this.kind) {
            case 0:
                // Continuing the token lets Dexter go on to the system permission prompt; without
                // it, the request would stay pending.
                permissionToken.continuePermissionRequest();
                break;
            default:
                permissionToken.continuePermissionRequest();
                break;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.kind) {
            case 0:
                // The two checks are separate ifs rather than else-if. A report with every
                // permission granted has none permanently denied, so at most one of them acts.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent(this.activity, AlbumSelectActivity.class);
                    // The extra limit is set to 1, and the picker's result comes back to
                    // MainActivity's onActivityResult under request code 2000.
                    intent.putExtra("limit", 1);
                    this.activity.startActivityForResult(intent, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    // A permanently denied permission can no longer be asked for through the
                    // prompt, so the user is sent to showSettingsDialog instead.
                    com.google.android.gms.dynamite.f.showSettingsDialog(this.activity);
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent2 = new Intent(this.activity, AlbumSelectActivity.class);
                    intent2.putExtra("limit", 1);
                    this.activity.startActivityForResult(intent2, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    com.google.android.gms.dynamite.f.showSettingsDialog(this.activity);
                    return;
                }
                return;
        }
    }
}
