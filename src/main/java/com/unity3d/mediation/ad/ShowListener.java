package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.ShowError;

/** What an ad unit's show tells its facade when the show fails. */
public interface ShowListener {
    /**
     * Gets one ShowError value together with a message.
     */
    void onShowFailed(ShowError showError, String message);
}
