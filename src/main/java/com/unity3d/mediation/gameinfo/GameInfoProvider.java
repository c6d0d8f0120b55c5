package com.unity3d.mediation.gameinfo;

import com.google.android.gms.internal.ads.ue;

/** The game the SDK runs for. */
public interface GameInfoProvider {
    String getGameId();

    String getVersionName();

    ue getSession();
}
