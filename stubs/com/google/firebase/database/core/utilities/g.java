// Stand-in for Firebase Realtime Database's ParsedUrl (shrunk name
// com.google.firebase.database.core.utilities.g): the repo info (a) and the path (b) of a database URL.
package com.google.firebase.database.core.utilities;

public final class g {
    public com.google.firebase.database.core.m a;
    public com.google.firebase.database.core.f b;
}
