/*
 * Immutable width and height pair passed to BannerAdView's constructor and returned unchanged by
 * its getSize; values are stored without any check.
 */
package com.unity3d.mediation;

/** A banner size in dp. */
public final class BannerAdViewSize {
    private final int width;
    private final int height;

    public BannerAdViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
