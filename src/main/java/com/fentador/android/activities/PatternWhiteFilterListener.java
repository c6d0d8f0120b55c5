/*
 * Tints the iBg background view with a white color filter on a click; with ImageView's default
 * SRC_ATOP mode its opaque pixels turn solid white.
 */
package com.fentador.android.activities;

import android.graphics.Color;
import android.view.View;

public final class PatternWhiteFilterListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternWhiteFilterListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.iBg.setColorFilter(Color.WHITE);
    }
}
