package com.unity3d.mediation.reporting

import com.unity3d.mediation.tracking.TrackingListener

import okhttp3.Response

/**
 * Logs the outcome of a report request.
 * Report type 0 is an ANR event, 1 a crash report, any other value an s2s callback event.
 */
class ReportCallback(private val reportType: Int) : TrackingListener {

    override fun onFailure(e: Exception) {
        when (reportType) {
            // A null exception message prints as "null".
            0 -> com.google.firebase.components.e.fine("Exception while sending ANR event: ${e.message}")

            1 -> com.google.firebase.components.e.fine("Failed to send Unity mediation crash report")

            else -> com.google.firebase.components.e.fine("Failed to send an s2s callback event")
        }
    }

    /**
     * Only ANR and crash responses are closed here; s2s callback responses are left open.
     */
    override fun onResponse(response: Response) {
        when (reportType) {
            0 -> {
                com.google.firebase.components.e.fine("Unity Mediation ANR event sent.")
                response.close()
            }

            1 -> {
                com.google.firebase.components.e.fine("Unity Mediation crash report sent.")
                response.close()
            }

            else -> com.google.firebase.components.e.fine("Successfully sent s2s callback event")
        }
    }
}
