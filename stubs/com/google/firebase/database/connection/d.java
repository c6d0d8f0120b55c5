// Stand-in for Firebase Realtime Database's GetTokenCallback (shrunk name
// com.google.firebase.database.connection.d): told the token (null when signed out) or an error.
package com.google.firebase.database.connection;

public interface d extends h {
    void a(String token, String error);
}
