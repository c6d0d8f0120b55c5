/*
 * Applies one seek bar's progress to ProfileActivity's backgroundView: mode 0 turns it into a
 * rotation, and any other mode into a hue shift set as a color filter. ProfileActivity creates one
 * instance per bar, with modes 0 and 1, so the two effects change independently.
 */
package com.fentador.android.activities;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.SeekBar;

public final class ProfileSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final ProfileActivity profileActivity;
    public ProfileSeekBarListener(final ProfileActivity profileActivity, final int mode) {
        this.mode = mode;
        this.profileActivity = profileActivity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int value, final boolean fromUser) {
        switch (this.mode) {
            case 0: {
                // Progress 50 is upright, and the two branches map 0 to -360 and 100 to 360
                // degrees linearly. Integer math truncates: 25 gives 25*-360/50 = -180, and 1
                // gives -17640/50 = -352.
                if (value <= 50) {
                    this.profileActivity.backgroundView.setRotation((float) ((50 - value) * -360 / 50));
                    return;
                }
                this.profileActivity.backgroundView.setRotation((float) ((value - 50) * 360 / 50));
                return;
            }
            default: {
                // offset of the progress from the neutral middle position
                int offset = 0;

                if (value != 100) {
                    offset = value - 100;
                }

                ImageView imageView = this.profileActivity.backgroundView;
                // A fresh identity matrix on each call makes the filter absolute, so moving the
                // bar back to 100 gives an unchanged image instead of stacking shifts.
                ColorMatrix colorMatrix = new ColorMatrix();

                // The offset is clamped to ±120 and scaled to radians, so ±120 means ±180°; e.g.
                // progress 160 gives offset 60 and hue = 60/120*π ≈ 1.571 (90°).
                float hue = ((float) Math.min(120, Math.max(-120, offset))) / 120f * 3.14159265f;

                if (hue != 0) {
                    float cosVal = (float)Math.cos((double)hue);
                    float sinVal = (float)Math.sin((double)hue);

                    // Red, green and blue luminance weights; the rotation keeps their weighted sum
                    // fixed, so brightness stays about the same while the hue turns.
                    float lumR = 0.213f;
                    float lumG = 0.715f;
                    float lumB = 0.072f;

                    // rotate the hue
                    ColorMatrix hueRotateMatrix = new ColorMatrix(new float[] {
                            lumR + cosVal * (1 - lumR) + sinVal * (-lumR),
                            lumG + cosVal * (-lumG) + sinVal * (-lumG),
                            lumB + cosVal * (-lumB) + sinVal * (1 - lumB),
                            0, 0,
                            lumR + cosVal * (-lumR) + sinVal * (0.143f),
                            lumG + cosVal * (1 - lumG) + sinVal * (0.140f),
                            lumB + cosVal * (-lumB) + sinVal * (-0.283f),
                            0, 0,
                            lumR + cosVal * (-lumR) + sinVal * (-(1 - lumR)),
                            lumG + cosVal * (-lumG) + sinVal * (lumG),
                            lumB + cosVal * (1 - lumB) + sinVal * (lumB),
                            0, 0,
                            0, 0, 0, 1, 0,
                            0, 0, 0, 0, 1
                    });
                    colorMatrix.postConcat(hueRotateMatrix);
                }
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
