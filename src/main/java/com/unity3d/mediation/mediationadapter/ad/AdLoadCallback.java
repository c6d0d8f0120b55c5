package com.unity3d.mediation.mediationadapter.ad;

/** What an adapter tells the waterfall about one load. */
public interface AdLoadCallback {
    void onLoaded();

    /**
     * The adapters here report initialization and load failures as code 6.
     */
    void onLoadFailed(int errorCode, String message);
}
