package com.fentador.android.activities;

import android.view.View;

import com.google.android.gms.common.wrappers.a;

/**
 * Flips iBg vertically (1). PatternFlipHorizontalListener is the same but passes 2.
 */
public final class PatternFlipVerticalListener implements View.OnClickListener {
    public final PatternActivity activity;

    public PatternFlipVerticalListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        a.flip(activity.iBg, 1);
    }
}
