/*
 * Interface through which a Throwable is handed over to be reported.
 */
package com.unity3d.mediation.reporting;

public interface ReportingMarker {
    void reportThrowable(Throwable throwable);
}
