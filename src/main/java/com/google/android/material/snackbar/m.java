package com.google.android.material.snackbar;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * App code under a shrunk name. Discard in the exit dialog of the Pattern (kind 2) and Profile
 * (kind 3) screens: the screen closes, then the dialog.
 */
public final class m implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    public m(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind is not read here, so both screens behave the same way.
        activity.finish();
        dialog.dismiss();
    }
}
