// Stand-in for a datatransport clock that the shrinker filed under com.google.firebase.b: b_3 supplies
// the wall-clock time in milliseconds.
package com.google.firebase;

public final class b {
    public static final javax.inject.a b_3 = System::currentTimeMillis;

    private b() {
    }
}
