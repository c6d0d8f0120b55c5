package com.fentador.android.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.firebase.database.connection.x;

/**
 * On click, closes the Dialog held in value; if value holds anything else, the cast throws.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final x dialog;

    public DismissClickListener(x dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) this.dialog.value).dismiss();
    }
}
