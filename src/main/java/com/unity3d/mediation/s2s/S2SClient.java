package com.unity3d.mediation.s2s;

import com.google.android.material.shape.f;
import com.unity3d.mediation.ServiceUrls;
import com.unity3d.mediation.gameinfo.GameInfo;
import com.unity3d.mediation.gameinfo.GameInfo2;
import com.unity3d.mediation.retrymanager.RetryLogger;
import com.unity3d.mediation.retrymanager.RetryManager;
import com.unity3d.mediation.tracking.EventHttpClient;

/**
 * Keeps its collaborators as given; the constructor makes no calls on them.
 */
public final class S2SClient implements S2SService {

    public final GameInfo2 gameInfo;
    public final ServiceUrls config;
    public final f shapeHelper;
    public final EventHttpClient tracker;
    public final RetryLogger retryManager;

    public S2SClient(
            GameInfo gameInfo2,
            ServiceUrls s2sServiceConfig,
            f sessionFactory,
            EventHttpClient trackerV2,
            RetryManager retryManager2) {
        this.gameInfo = gameInfo2;
        this.config = s2sServiceConfig;
        this.shapeHelper = sessionFactory;
        this.tracker = trackerV2;
        this.retryManager = retryManager2;
    }

}
