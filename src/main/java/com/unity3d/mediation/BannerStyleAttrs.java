package com.unity3d.mediation;

/**
 * Attribute resource ids of the banner view.
 */
public abstract class BannerStyleAttrs {
    /**
     * The order of these ids is the order used to index the styled attributes.
     */
    public static final int[] styleIds = {2130968626, 2130968724};
}
