// Stand-in for Firebase Realtime Database's ValueEventListener: told the value at a location, or
// that it can't be read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(a error);
}
