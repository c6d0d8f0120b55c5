package com.unity3d.mediation.mediationadapter.ad.banner;

/** A banner adapter: loads one banner of its network, reporting to the listener. */
public interface LoadableBannerAdapter extends BannerAdapter {
    void loadAd(com.google.firebase.installations.a loadListener);
}
