/*
 * Logs the result of sending one diagnostic event, named by the event type given at construction.
 * A failure and any response each produce one message, and the response's status is not checked.
 * The response is closed after logging.
 */
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.tracking.v2.proto.EventType;

import okhttp3.Response;

public final class DiagnosticEventListener implements TrackingListener {

  public final EventType diagnosticEvent;

  public DiagnosticEventListener(EventType eventCode) {
    this.diagnosticEvent = eventCode;
  }


  @Override
  public void onFailure(Exception exception) {
    // The exception's details are not logged; only the event type's toString is appended.
    StringBuilder message = new StringBuilder().append("Failed to send Diagnostic Event: ");
    com.google.firebase.components.e.fine(message.append(diagnosticEvent.toString()).toString());
  }

  @Override
  public void onResponse(Response response) {
    StringBuilder message = new StringBuilder().append("Diagnostic Event: ");
    com.google.firebase.components.e.fine(message.append(diagnosticEvent.toString()).toString());
    // Closing releases the response body and its connection, which OkHttp requires for every
    // response it returns.
    response.close();
  }

}
