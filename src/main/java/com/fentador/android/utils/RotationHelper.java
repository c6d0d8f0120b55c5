package com.fentador.android.utils;

import android.graphics.PointF;

/**
 * A 2-D vector (the span between two fingers).
 */
public final class RotationHelper extends PointF {
    public RotationHelper() {
    }

    public RotationHelper(int unused) {
    }

    /** Signed angle in degrees that turns a onto b. */
    public static float angleBetween(PointF a, PointF b) {
        double angle = Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
        if (angle > 180) angle -= 360;
        else if (angle < -180) angle += 360;
        return (float) angle;
    }
}
