// Stand-in for Firebase Realtime Database's QueryParams (shrunk name
// com.google.firebase.database.core.view.e): only the default parameters (the whole node) exist here.
package com.google.firebase.database.core.view;

public final class e {
    public static final e f = new e();

    private e() {
    }
}
