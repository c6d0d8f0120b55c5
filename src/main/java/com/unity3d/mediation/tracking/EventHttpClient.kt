package com.unity3d.mediation.tracking

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.w
import okhttp3.j0
import okhttp3.k0
import okhttp3.m0
import okhttp3.n0
import okhttp3.p0
import okhttp3.s0

internal class EventHttpClient {
    private val client = k0(j0().apply { f = true })

    fun send(event: ByteArray?, url: String?): s0? {
        // Returns null instead of throwing, so callers must handle a missing url as no response.
        if (url == null || url.isEmpty()) {
            com.google.firebase.components.e.n("Diagnostic url is null or missing for sending request.", null)
            return null
        }

        // The double-bang assertion throws if event is null even though the url was valid.
        val body: p0 = w.a(event, com.bumptech.glide.d.E("application/protobuf; charset=utf-8"), 0, event!!.size)
        val requestBuilder = m0()
        requestBuilder.e(url)
        requestBuilder.c("POST", body)
        val request: n0 = requestBuilder.a()
        // Derives a client from the shared one with a 60000 ms value set, leaving the shared
        // client's settings untouched.
        val responseBuilder = j0(client)
        responseBuilder.x = okhttp3.internal.c.b(60000L, TimeUnit.MILLISECONDS)
        val responseClient: k0 = k0(responseBuilder)
        // Blocking call; must not run on a thread that cannot wait for network I/O.
        return responseClient.a(request).d()
    }

    fun sendAsync(event: ByteArray, url: String, listener: TrackingListener) {
        if (url.isEmpty() || url == "") {
            com.google.firebase.components.e.p("Url is missing in HttpClient.")
            listener.onFailure(IllegalArgumentException("Url is missing in HttpClient."))
            return
        }

        val body: p0 = w.a(event, com.bumptech.glide.d.E("application/protobuf; charset=utf-8"), 0, event.size)
        try {
            val requestBuilder = m0()
            requestBuilder.e(url)
            requestBuilder.c("POST", body)
            val request: n0 = requestBuilder.a()
            // Enqueues asynchronously; the listener is invoked later through ResponseCallback on
            // an OkHttp thread.
            client.a(request).c(ResponseCallback(listener))
        } catch (e: IllegalArgumentException) {
            listener.onFailure(e)
            com.google.firebase.components.e.k("Url is invalid for sending event. $e")
        }
    }
}
