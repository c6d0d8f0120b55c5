/*
 * Callback object for MainActivity that serves two roles. As a Dexter permission-request error
 * listener, it shows a short toast. As a success listener for an AppUpdateInfo lookup, it may hand
 * the info to startUpdate.
 */
package com.fentador.android.activities;

import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainPermissionErrorListener implements OnSuccessListener, PermissionRequestErrorListener {
    public final int kind;
    public final MainActivity activity;

    public MainPermissionErrorListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public void onError(DexterError dexterError) {
        switch (this.kind) {
            case 1:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        // The cast is unchecked, so any result that is not an AppUpdateInfo throws
        // ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) result;
        // startUpdate runs when field a is 2 and the call a with o.a() returns non-null, or when
        // field a is 3; any other case does nothing.
        if (info.a == 2 && info.a(com.google.android.play.core.appupdate.o.a()) != null) {
            this.activity.startUpdate(info);
        } else if (info.a == 3) {
            this.activity.startUpdate(info);
        }
    }
}
