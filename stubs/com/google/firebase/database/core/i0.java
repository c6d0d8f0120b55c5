// Stand-in for Firebase Realtime Database's WriteTreeRef (shrunk name com.google.firebase.database.core.i0):
// the visible writes (a_4).
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.j;
import com.google.firebase.database.snapshot.s;

import java.util.List;

public final class i0 {
    public final a a_4;

    public i0(a writes) {
        a_4 = writes;
    }

    /** calcCompleteEventCache: the server node at the path with the writes there applied. */
    public s a(f path, s serverCache, List excludeWriteIds, boolean includeHiddenWrites) {
        // Both last arguments are ignored here; the library's WriteTreeRef honors them.
        return a_4.g(path).e(serverCache == null ? j.g : serverCache);
    }
}
