/*
 * Turns application-not-responding events into protobuf diagnostics events and posts them over
 * HTTP to the diagnostics service. reportAnr sends through sendAnrEvent, which fills the shared
 * fields from device info, game info and the session holder. The optional thread dump is built by
 * buildAnrTraceJson as a JSON string and attached as additional data. Each post's outcome is
 * logged by a ReportCallback of type 0.
 */
package com.unity3d.mediation.reporting

import android.os.Looper
import com.google.android.gms.internal.ads.ue
import com.google.android.material.shape.f
import com.unity3d.mediation.ServiceType
import com.unity3d.mediation.ServiceUrls
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.tracking.DiagnosticsReporter
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform

import java.util.UUID


import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The enabled flag decides whether the thread dump is sent with an ANR.
 */
internal class AnrReporter(
    enabled: Boolean,
    private val serviceUrls: ServiceUrls,
    gameInfo: GameInfo,
    private val httpClient: EventHttpClient,
    private val sessionHolder: f,
    deviceInfo: DeviceInfo
) {
    private val enabled: Boolean
    private val gameInfo: GameInfo = gameInfo
    private val deviceInfo: DeviceInfo = deviceInfo
    private val platform = Platform.PLATFORM_ANDROID
    private val anrDetectedEventType = EventType.EVENT_TYPE_ANR_DETECTED
    private val anrReportSentEventType = EventType.EVENT_TYPE_ANR_REPORT_SENT

    init {
        this.enabled = enabled
    }

    /**
     * Reads device info, game ID, session and correlation ID at send time, so each event reflects
     * the state at that moment rather than at construction.
     */
    private fun sendAnrEvent(eventType: EventType, additionalData: LinkedHashMap<String, String>?) {
        val builder = DiagnosticsEvent.newBuilder()

        builder.setPlatform(this.platform)
        builder.setMediationVersion(this.deviceInfo.mediationVersion)
        builder.setDeviceInfo(this.deviceInfo.buildDeviceInfo().toProto())
        builder.setHasUnityPlayer(this.deviceInfo.hasUnityPlayer)
        builder.setGameId(this.gameInfo.getGameId())
        builder.setVersionName(this.gameInfo.versionName)
        builder.setEventType(eventType)
        builder.setTimestamp(com.google.android.gms.common.wrappers.a.now())
        // The initialization ID is always the fixed NIL_UUID constant, not tied to any
        // initialization.
        builder.setInitializationId(DiagnosticsReporter.NIL_UUID)
        // A fresh random ID per call, so the two events sent for one ANR have different event IDs.
        builder.setEventId(UUID.randomUUID().toString())
        // Fails with ClassCastException if the session manager's value is not a ue; this happens
        // before the try block, so the caller sees it.
        builder.setSessionId((this.sessionHolder.value as ue).d)
        // Additional data is attached only when the map is non-null and non-empty; the detected
        // event passes null and carries none.
        additionalData?.takeIf { !it.isEmpty() }?.let { builder.putAllAdditionalData(it) }
        // Without a correlation ID in the session, the field keeps the builder's default.
        this.gameInfo.session.correlationId?.let { builder.setCorrelationId(it) }

        // Only building, serializing and posting are guarded; a failure here is logged and
        // swallowed, so reportAnr still goes on to its second event.
        try {
            val event = builder.build()
            val eventBytes = event.toByteArray()
            // A missing diagnostics endpoint gives an empty base, so the URL becomes just
            // "/api/v2/diagnostic".
            val v2Endpoint = this.serviceUrls.endpoints[ServiceType.DIAGNOSTICS] ?: ""
            // Type 0 makes the callback log with ANR wording and close the response on success.
            val callback = ReportCallback(0)
            this.httpClient.sendAsync(eventBytes, "$v2Endpoint/api/v2/diagnostic", callback)
        } catch (e: Exception) {
            com.google.firebase.components.e.severe("Exception while sending ANR event: ", e)
        }
    }

    /**
     * Called by the ANR monitor for each ANR: always reports that one was detected and, when
     * reporting is enabled, sends the thread dump too.
     */
    fun reportAnr() {
        sendAnrEvent(anrDetectedEventType, null)
        if (enabled) {
            val trace = LinkedHashMap<String, String>()
            // buildAnrTraceJson can throw JSONException outside sendAnrEvent's try block, so it
            // reaches reportAnr's caller after the detected event was already posted.
            trace["ANR_TRACE"] = buildAnrTraceJson()
            sendAnrEvent(anrReportSentEventType, trace)
        }
    }

    companion object {
        /**
         * Builds a JSON dump of the state and stack traces of the running threads.
         */
        @Throws(JSONException::class)
        fun buildAnrTraceJson(): String {
            // Entries keep insertion order: the main thread first, then one entry per thread in
            // the map from Thread.getAllStackTraces.
            val threads = ArrayList<ThreadTrace>()

            // Add main thread
            val mainThread = Looper.getMainLooper().thread

            val mainThreadName = mainThread.name
            val mainThreadPriority = mainThread.priority
            val mainThreadState = mainThread.state.name
            val mainThreadIsAlive = mainThread.isAlive
            val mainThreadIsDaemon = mainThread.isDaemon
            val mainThreadIsInterrupted = mainThread.isInterrupted

            // The main thread's full stack is kept whatever its name, unlike the threads in the
            // loop below.
            val mainThreadTrace = mainThread.stackTrace

            val mainThreadTraceList = ArrayList<String>(mainThreadTrace.size)
            mainThreadTrace.forEach { trace -> mainThreadTraceList.add(trace.toString()) }

            threads.add(
                ThreadTrace(
                    mainThreadName,
                    mainThreadPriority,
                    mainThreadState,
                    mainThreadIsAlive,
                    mainThreadIsDaemon,
                    mainThreadIsInterrupted,
                    mainThreadTraceList
                )
            )

            // Collect traces for all threads
            for ((thread, elements) in Thread.getAllStackTraces()) {
                // The main thread is normally in this map too, so it appears a second time, with
                // an empty trace unless its name has the prefix.
                val threadTraceName = thread.name
                val threadTracePriority = thread.priority
                val threadTraceState = thread.state.name
                val threadTraceIsAlive = thread.isAlive
                val threadTraceIsDaemon = thread.isDaemon
                val threadTraceIsInterrupted = thread.isInterrupted

                // We only care if the thread is ours
                val threadTraceList: List<String> =
                    if (thread.name.startsWith("unity-mediation-thread")) {
                        val list = ArrayList<String>(elements.size)
                        elements.forEach { element -> list.add(element.toString()) }
                        list
                    } else {
                        // Threads without the prefix still report name, priority, state and flags,
                        // but with an empty trace list.
                        emptyList()
                    }

                threads.add(
                    ThreadTrace(
                        threadTraceName,
                        threadTracePriority,
                        threadTraceState,
                        threadTraceIsAlive,
                        threadTraceIsDaemon,
                        threadTraceIsInterrupted,
                        threadTraceList
                    )
                )
            }

            // Convert the data to JSON format
            val json = JSONObject()

            // Each ThreadTrace becomes one JSON object, and its field values are written
            // unchanged.
            val threadArray = JSONArray()
            threads.forEach { threadTraceItem ->
                val threadTraceJson = JSONObject()

                with(threadTraceItem) {
                    threadTraceJson.put("threadName", threadName)
                    threadTraceJson.put("priority", priority)
                    threadTraceJson.put("state", state)
                    threadTraceJson.put("isAlive", isAlive)
                    threadTraceJson.put("isDemon", isDemon)
                    threadTraceJson.put("interrupted", interrupted)

                    val threadTraceStackItemArray = JSONArray()
                    // Frames stay in stack order, top frame first, each as its toString text.
                    trace.forEach { s -> threadTraceStackItemArray.put(s) }
                    threadTraceJson.put("trace", threadTraceStackItemArray)
                }

                threadArray.put(threadTraceJson)
            }

            json.put("threadList", threadArray)

            // The result has the shape
            // {"threadList":[{"threadName":...,"priority":...,"state":...,"isAlive":...,"isDemon":...,"interrupted":...,"trace":[...]},
            // ...]}.
            return json.toString()
        }
    }
}
