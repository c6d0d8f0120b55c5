// Stand-in for Firebase Realtime Database's TrackedQuery (shrunk name
// com.google.firebase.database.core.persistence.b): complete (e).
package com.google.firebase.database.core.persistence;

public final class b {
    public boolean e;
}
