// Stand-in for Firebase Realtime Database's ValueEventRegistration (shrunk name
// com.google.firebase.database.core.g0): a value listener (e) on a query (f_3) of a repo (d), with the
// flags and the manager that xProfile sets when it registers it (a, b, c).
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g0 {
    /** Set once the registration is removed. */
    public final AtomicBoolean a = new AtomicBoolean();
    public j0 b;
    /** Set when the app registered it itself. */
    public boolean c;
    public final l d;
    public final ValueEventListener e;
    public final com.google.firebase.database.core.view.f f_3;

    public g0(l repo, ValueEventListener listener, com.google.firebase.database.core.view.f spec) {
        d = repo;
        e = listener;
        f_3 = spec;
    }
}
