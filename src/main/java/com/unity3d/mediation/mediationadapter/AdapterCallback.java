package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.errors.AdapterError;

/**
 * Status and failure reports for adapter work.
 */
public interface AdapterCallback {

    void onStatus(String status);

    void onFailure(AdapterError error, String reason);

}
