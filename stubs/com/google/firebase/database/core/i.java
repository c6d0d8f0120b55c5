// Stand-in for Firebase Realtime Database's listen response holder (shrunk name
// com.google.firebase.database.core.i): the repo that posts its events (c).
package com.google.firebase.database.core;

public final class i {
    public l c;
}
