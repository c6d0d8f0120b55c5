// Stand-in for Firebase Realtime Database's DatabaseException (shrunk name com.google.firebase.database.b).
package com.google.firebase.database;

public class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
