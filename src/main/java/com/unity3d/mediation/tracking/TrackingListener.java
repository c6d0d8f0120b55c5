/*
 * Receives one tracking send's outcome: either an exception or an HTTP response.
 */
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public interface TrackingListener {
    void onFailure(Exception exception);

    void onResponse(Response response);
}
