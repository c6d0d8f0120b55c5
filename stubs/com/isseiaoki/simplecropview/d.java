// Stand-in for SimpleCropView's RotateDegrees (com.isseiaoki:simplecropview, not on Maven Central).
package com.isseiaoki.simplecropview;

public enum d {
    ROTATE_90D(90), ROTATE_M90D(-90);

    public final int degrees;

    d(int degrees) {
        this.degrees = degrees;
    }
}
