/*
 * Dialog button handler that cancels its dialog, which runs any cancel listener and then dismisses
 * it.
 */
package com.fentador.android.dialog;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
