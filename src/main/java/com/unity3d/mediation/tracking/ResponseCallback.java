/*
 * Adapts OkHttp's Callback to TrackingListener, dropping the Call and passing the IOException or
 * Response straight through; closing the response is left to the listener, as the listeners in
 * these files do.
 */
package com.unity3d.mediation.tracking;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {

    public final TrackingListener listener;

    public ResponseCallback(TrackingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        this.listener.onFailure(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.listener.onResponse(response);
    }
}
