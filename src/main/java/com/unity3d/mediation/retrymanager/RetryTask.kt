/*
 * Runs once the backoff delay has passed and reissues the request with a new RetryCallback. That
 * callback carries the same attempt number, so the next failure counts up from it.
 */
package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.tracking.TrackingListener

class RetryTask internal constructor(
    private val manager: RetryManager,
    private val request: (TrackingListener) -> Unit,
    private val tag: String,
    private val callback: TrackingListener,
    private val callbackFiringBehavior: CallbackFiring,
    private val attempt: Int
) : Runnable {
    override fun run() {
        val retryCallback = RetryCallback(manager, request, tag, callback, callbackFiringBehavior, attempt)
        request(retryCallback)
    }
}
