/*
 * Tints the iBg background view with a black color filter on a click; with ImageView's default
 * SRC_ATOP mode its opaque pixels turn solid black.
 */
package com.fentador.android.activities;

import android.graphics.Color;
import android.view.View;

public final class PatternBlackFilterListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternBlackFilterListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.iBg.setColorFilter(Color.BLACK);
    }
}
