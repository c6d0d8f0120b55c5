/*
 * Posts protobuf event bytes over HTTP with OkHttp, either blocking through send or through
 * sendAsync, which reports to a TrackingListener via ResponseCallback. Both paths share one client
 * that retries on connection failure.
 */
package com.unity3d.mediation.tracking

import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class EventHttpClient {
    private val client = OkHttpClient.Builder().retryOnConnectionFailure(true).build()

    fun send(event: ByteArray?, url: String?): Response? {
        // A missing url gives back null instead of throwing, so callers must handle a null
        // response.
        if (url == null || url.isEmpty()) {
            com.google.firebase.components.e.severe("Diagnostic url is null or missing for sending request.", null)
            return null
        }

        val body: RequestBody = event!!.toRequestBody("application/protobuf; charset=utf-8".toMediaType(), 0, event.size)
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        requestBuilder.method("POST", body)
        val request: Request = requestBuilder.build()
        // The derived client shares the base client's connection pool but caps the whole call at
        // 60 seconds.
        val responseBuilder = client.newBuilder()
        responseBuilder.callTimeout(60000L, TimeUnit.MILLISECONDS)
        val responseClient: OkHttpClient = responseBuilder.build()
        return responseClient.newCall(request).execute()
    }

    fun sendAsync(event: ByteArray, url: String, listener: TrackingListener) {
        // An empty url fails the listener at once with no network call. Under RetryCallback this
        // still counts as a failed attempt and is retried.
        if (url.isEmpty() || url == "") {
            com.google.firebase.components.e.warning("Url is missing in HttpClient.")
            listener.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
            return
        }

        val body: RequestBody = event.toRequestBody("application/protobuf; charset=utf-8".toMediaType(), 0, event.size)
        // An invalid url makes Request.Builder.url throw IllegalArgumentException, which goes to
        // the listener instead of up the stack.
        try {
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.method("POST", body)
            val request: Request = requestBuilder.build()
            client.newCall(request).enqueue(ResponseCallback(listener))
        } catch (e: IllegalArgumentException) {
            listener.onFailure(e)
            com.google.firebase.components.e.info("Url is invalid for sending event. $e")
        }
    }
}
