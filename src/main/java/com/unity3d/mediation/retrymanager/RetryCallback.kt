package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingListener
import okhttp3.Response

/**
 * Wraps the caller's listener so every failure or unsuccessful response is routed back to the
 * manager for another attempt before the caller sees it.
 */
class RetryCallback internal constructor(
    private val manager: RetryManager,
    private val request: (TrackingListener) -> Unit,
    val tag: String,
    val callback: TrackingListener,
    val callbackFiringBehavior: CallbackFiring,
    private val attempt: Int
) : TrackingListener {
    override fun onFailure(exception: Exception) {
        manager.handleFailure(request, tag, callback, callbackFiringBehavior, attempt + 1, exception.message ?: "")
        if (callbackFiringBehavior == CallbackFiring.ON_EVERY_FAILURE) {
            callback.onFailure(exception)
        }
    }

    /**
     * A response that is not successful counts as a failure and schedules a retry; with
     * ON_LAST_FAILURE the caller only ever gets successful responses here, and an unsuccessful one
     * is closed here instead.
     */
    override fun onResponse(response: Response) {
        if (!response.isSuccessful) {
            manager.handleFailure(request, tag, callback, callbackFiringBehavior, attempt + 1,
                "${response.code}${if (response.message.isEmpty()) "" else " - ${response.message}"}")
        }
        if (callbackFiringBehavior == CallbackFiring.ON_EVERY_FAILURE || response.isSuccessful) {
            callback.onResponse(response)
        } else {
            response.close()
        }
    }
}
