// Stand-in for Firebase Realtime Database's RequestResultCallback (shrunk name
// com.google.firebase.database.connection.t): a status (null for success) and a reason.
package com.google.firebase.database.connection;

public interface t {
    void a(String status, String reason);
}
