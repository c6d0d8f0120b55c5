/*
 * Maps seek bar progress to transforms of PatternActivity's iBg view: mode 0 rotates it and any
 * other mode scales it, while the start and stop callbacks do nothing.
 */
package com.fentador.android.activities;

import android.widget.SeekBar;

public final class PatternSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PatternActivity activity;

    public PatternSeekBarListener(PatternActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Progress 50 is the neutral point: 25 gives (25 * -360) / 50 = -180 degrees and
                // 75 gives 180; integer division drops fractions, so 1 gives -352.
                if (progress <= 50) {
                    this.activity.iBg.setRotation((float) (((50 - progress) * -360) / 50));
                    return;
                } else {
                    this.activity.iBg.setRotation((float) (((progress - 50) * 360) / 50));
                    return;
                }
            default:
                // Progress 0 gives 1.0 and each step adds 0.05, so 20 gives 2.0; X and Y share the
                // value to keep proportions.
                float scale = (((float) progress) / 20.0f) + 1.0f;
                this.activity.iBg.setScaleX(scale);
                this.activity.iBg.setScaleY(scale);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
