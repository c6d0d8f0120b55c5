package com.unity3d.mediation;

/** Options of a rewarded show: the data the publisher's server gets when the reward is earned. */
public final class RewardedAdShowOptions {
    /**
     * Stays null until setS2SRedeemData is called. Null is a valid value.
     */
    private S2SRedeemData s2sRedeemData;

    public S2SRedeemData getS2SRedeemData() {
        return s2sRedeemData;
    }

    public void setS2SRedeemData(S2SRedeemData s2sRedeemData) {
        this.s2sRedeemData = s2sRedeemData;
    }

    /**
     * Both fields are final and stored as given. Neither is checked for null.
     */
    public static final class S2SRedeemData {
        public final String userId;
        public final String customData;

        public S2SRedeemData(String userId, String customData) {
            this.userId = userId;
            this.customData = customData;
        }
    }
}
