package com.unity3d.mediation;

/**
 * Available sizes when using the banner ad format
 */
public enum BannerSize {
    /**
     * Banner
     */
    BANNER("BANNER"),
    /**
     * Large banner
     */
    LARGE_BANNER("LARGE_BANNER"),
    /**
     * Medium rectangle
     */
    MEDIUM_RECTANGLE("MEDIUM_RECTANGLE"),
    /**
     * Leaderboard
     */
    LEADERBOARD("LEADERBOARD");

    /**
     * Each label is the same text as the constant's name.
     */
    public final String label;

    /*
     * Constructor for the BannerSize enum, assigning a String label for each constant.
     */
    BannerSize(String label) {
        this.label = label;
    }
}
