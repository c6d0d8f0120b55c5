/*
 * Opens EraseActivity from DripActivity with request code 1024, handing it the current result
 * through a static field rather than the intent.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

public final class DripEraseListener implements View.OnClickListener {
    public final DripActivity activity;

    public DripEraseListener(DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before startActivityForResult, so backupBitmap already holds the drip result when
        // EraseActivity starts; the "openDrip" extra names the caller.
        EraseActivity.backupBitmap = DripActivity.resultBitmap;
        DripActivity dripActivity = this.activity;
        Intent intent = new Intent(dripActivity, EraseActivity.class);
        intent.putExtra("openFrom", "openDrip");
        dripActivity.startActivityForResult(intent, 1024);
    }
}
