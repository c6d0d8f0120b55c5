package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * The token, or the failure, of one adapter's header-bidding token fetch.
 */
public interface AdapterCallback {

    void onToken(String token);

    void onFailure(AdapterError error, String reason);

}
