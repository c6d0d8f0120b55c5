/*
 * Opens EraseActivity with request code 1024 and the "openPattern" extra, first copying the static
 * PatternActivity.outputBitmap into EraseActivity.backupBitmap so it is set before the new
 * activity starts.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.view.View;

public final class PatternEraseListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternEraseListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EraseActivity.backupBitmap = PatternActivity.outputBitmap;
        PatternActivity patternActivity = this.activity;
        Intent intent = new Intent(patternActivity, EraseActivity.class);
        intent.putExtra("openFrom", "openPattern");
        patternActivity.startActivityForResult(intent, 1024);
    }
}
