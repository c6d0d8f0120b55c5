package com.unity3d.mediation.mediationadapter.ad.banner;

import com.unity3d.mediation.BannerShowContext;

/** A network's loaded banner: shows its view through the context it is given. */
public interface BannerAdapter {
    /** The adapter's identifier, reported as the impression's ad source instance. */
    String getAdapterVersion();

    void show(BannerShowContext showContext);
}
