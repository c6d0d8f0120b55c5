// Stand-in for Firebase Realtime Database's ZombieEventManager (shrunk name
// com.google.firebase.database.core.j0): the registrations of this process, keyed by registration.
package com.google.firebase.database.core;

import java.util.HashMap;

public final class j0 {
    public static final j0 b = new j0();

    public final HashMap<Object, Object> a = new HashMap<>();
}
