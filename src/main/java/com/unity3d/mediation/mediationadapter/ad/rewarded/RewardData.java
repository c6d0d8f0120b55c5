package com.unity3d.mediation.mediationadapter.ad.rewarded;

/** The reward an adapter reports when the user earned it. */
public interface RewardData {
    String getType();

    /**
     * The amount is a String, not a number.
     */
    String getAmount();
}
