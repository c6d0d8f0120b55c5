/*
 * Retries a request function with exponential backoff. send starts attempt 0 by wrapping the
 * caller's listener in a RetryCallback, and each failed attempt comes back through handleFailure,
 * which schedules a RetryTask to reissue the request with a fresh RetryCallback. The attempt count
 * travels through those objects, so maxAttempts is the only state kept here. With ON_LAST_FAILURE
 * the caller hears of failure only once retries run out, while ON_EVERY_FAILURE passes on each
 * failure.
 */
package com.unity3d.mediation.retrymanager

import com.google.firebase.components.e
import com.unity3d.mediation.tracking.TrackingListener
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RetryManager : IRetryManager {
    var maxAttempts = 5
    private val maxBackoffMillis = MAX_BACKOFF_MILLIS

    fun send(
        request: (TrackingListener) -> Unit,
        tag: String,
        callback: TrackingListener,
        callbackFiringBehavior: CallbackFiring
    ) {
        val retryCallback = RetryCallback(this, request, tag, callback, callbackFiringBehavior, 0)
        request(retryCallback)
    }

    fun handleFailure(
        request: (TrackingListener) -> Unit,
        tag: String,
        callback: TrackingListener,
        callbackFiringBehavior: CallbackFiring,
        attempt: Int,
        error: String
    ) {
        // The first send plus maxAttempts retries are allowed; with the default 5, attempt 6 stops
        // retrying, and the log line then reports it as attempt 6.
        if (attempt > maxAttempts) {
            log("Request failed - attempt[${maxAttempts + 1}] tag[$tag] error[$error]")
            if (callbackFiringBehavior == CallbackFiring.ON_LAST_FAILURE) {
                callback.onFailure(IOException("Request failed after ${maxAttempts + 1} attempts: $tag"))
            }
            return
        }

        // Attempt 1 waits 2000 ms and attempt 3 waits 8000 ms, while attempt 5 would wait 32 s and
        // is cut to 30000 ms by the check below.
        var retryInMillis = TimeUnit.SECONDS.toMillis(2.0.pow(attempt).toLong())
        if (retryInMillis > maxBackoffMillis) {
            retryInMillis = maxBackoffMillis
        }

        log("Request failed - attempt[$attempt] tag[$tag] error[$error] retryingIn[$retryInMillis " + "millis]")
        // The scheduler still runs the delayed retry after shutdown, then its thread ends.
        Executors.newSingleThreadScheduledExecutor().apply {
            schedule(
                RetryTask(this@RetryManager, request, tag, callback, callbackFiringBehavior, attempt),
                retryInMillis,
                TimeUnit.MILLISECONDS
            )
            shutdown()
        }
    }

    private fun log(message: String) {
        e.warning("$logTag: $message")
    }

    companion object {
        private val logTag: String? = RetryManager::class.simpleName
        val MAX_BACKOFF_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }
}
