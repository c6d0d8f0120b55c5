/*
 * Acts as the request function for the retry logic: each call encodes the event to bytes and posts
 * it asynchronously to the fixed url.
 */
package com.unity3d.mediation.s2s

import com.unity3d.mediation.s2s.v1.proto.S2SEvents.S2SEvent
import com.unity3d.mediation.tracking.TrackingListener

class S2sEventSender internal constructor(
    private val sender: S2SClient,
    private val event: S2SEvent,
    private val url: String
) : (TrackingListener) -> Unit {
    override fun invoke(callback: TrackingListener) {
        sender.httpClient.sendAsync(event.toByteArray(), url, callback)
    }
}
