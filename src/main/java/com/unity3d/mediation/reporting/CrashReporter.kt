/*
 * Sends a crash diagnostics event for a reported throwable. reportThrowable flattens the message
 * and stack frames into strings. sendCrashEvent builds the protobuf event with the same device,
 * game and session fields that AnrReporter uses and posts it to the diagnostics endpoint with a
 * type 1 ReportCallback. Failures while formatting or sending are logged, not rethrown.
 */
package com.unity3d.mediation.reporting

import com.google.android.gms.internal.ads.ue
import com.google.android.material.shape.f
import com.unity3d.mediation.ServiceType
import com.unity3d.mediation.ServiceUrls
import com.unity3d.mediation.deviceinfo.DeviceInfo
import com.unity3d.mediation.exceptions.EmptyGameIdException
import com.unity3d.mediation.gameinfo.GameInfo
import com.unity3d.mediation.tracking.DiagnosticsReporter
import com.unity3d.mediation.tracking.EventHttpClient
import com.unity3d.mediation.tracking.v2.proto.DiagnosticEvents.DiagnosticsEvent
import com.unity3d.mediation.tracking.v2.proto.EventType
import com.unity3d.mediation.tracking.v2.proto.Platform

import java.util.UUID

internal class CrashReporter(
    private val serviceUrls: ServiceUrls,
    gameInfo: GameInfo,
    private val httpClient: EventHttpClient,
    private val sessionHolder: f,
    deviceInfo: DeviceInfo
) : ReportingMarker {
    private val gameInfo: GameInfo = gameInfo
    private val deviceInfo: DeviceInfo = deviceInfo
    private val platform = Platform.PLATFORM_ANDROID
    private val crashEventType = EventType.EVENT_TYPE_EXECUTION_CRASH

    /**
     * Reports an exception to the diagnostics service.
     *
     * @param throwable The exception to report
     */
    override fun reportThrowable(throwable: Throwable) {
        // No event is sent for an EmptyGameIdException; every other throwable is reported.
        if (throwable is EmptyGameIdException) {
            return
        }

        try {
            val exceptionMessage = throwable.message ?: ""
            val builder = StringBuilder()
            // Writes one frame per line, each ending in a line break; the cause chain and
            // suppressed exceptions are not included.
            throwable.stackTrace.forEach { builder.appendLine(it.toString()) }
            val exceptionStacktrace = builder.toString()

            // Empty texts are replaced, so a throwable with a null message and no frames sends
            // "N/A" for both fields.
            this.sendCrashEvent(
                exceptionMessage.ifEmpty { "N/A" },
                exceptionStacktrace.ifEmpty { "N/A" }
            )
        } catch (e: Exception) {
            // This catch also receives the session cast failure and any error raised while
            // building device info in sendCrashEvent.
            com.google.firebase.components.e.severe(
                "Exception while sending Unity Mediation crash report: ",
                e
            )
        }
    }

    private fun sendCrashEvent(message: String, stacktrace: String) {
        val builder = DiagnosticsEvent.newBuilder()

        builder.setPlatform(this.platform)
        builder.setMediationVersion(this.deviceInfo.mediationVersion)
        builder.setDeviceInfo(this.deviceInfo.buildDeviceInfo().toProto())
        builder.setHasUnityPlayer(this.deviceInfo.hasUnityPlayer)
        builder.setGameId(this.gameInfo.getGameId())
        builder.setVersionName(this.gameInfo.versionName)
        builder.setEventType(this.crashEventType)
        builder.setTimestamp(com.google.android.gms.common.wrappers.a.now())
        // The initialization ID is always the fixed NIL_UUID constant, as in AnrReporter.
        builder.setInitializationId(DiagnosticsReporter.NIL_UUID)
        builder.setEventId(UUID.randomUUID().toString())
        // Fails with ClassCastException if value is not a ue; reportThrowable catches and logs it.
        builder.setSessionId((this.sessionHolder.value as ue).d)
        // The message and stack trace go under two fixed additional-data keys.
        builder.putAdditionalData("THROWABLE_MSG", message)
        builder.putAdditionalData("THROWABLE_STACK_TRACE", stacktrace)
        this.gameInfo.session.correlationId?.let { builder.setCorrelationId(it) }

        try {
            val event = builder.build()
            val eventBytes = event.toByteArray()
            // A missing diagnostics endpoint gives an empty base, so the URL becomes just
            // "/api/v2/diagnostic".
            val v2Endpoint = this.serviceUrls.endpoints[ServiceType.DIAGNOSTICS] ?: ""
            // Type 1 makes the callback log with crash-report wording and close the response on
            // success.
            val callback = ReportCallback(1)
            this.httpClient.sendAsync(eventBytes, "$v2Endpoint/api/v2/diagnostic", callback)
        } catch (e: Exception) {
            com.google.firebase.components.e.severe(
                "Exception while sending Unity Mediation crash report: ",
                e
            )
        }
    }
}
