package com.unity3d.mediation.ad;

import com.unity3d.mediation.errors.LoadError;

/** What an ad unit's load tells its facade. */
public interface LoadListener {
    void onLoaded();

    /**
     * A failed load gives one LoadError value together with a message.
     */
    void onLoadFailed(LoadError loadError, String message);
}
