/*
 * Finishes the held activity whenever the dialog it listens to is dismissed, by any route, so
 * closing the dialog closes the screen.
 */
package com.fentador.android.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public FinishOnDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
