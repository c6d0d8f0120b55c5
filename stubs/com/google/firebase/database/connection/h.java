// Stand-in for Firebase Realtime Database's token listener (shrunk name
// com.google.firebase.database.connection.h).
package com.google.firebase.database.connection;

public interface h {
}
