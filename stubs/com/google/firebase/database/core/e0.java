// Stand-in for Firebase Realtime Database's UserWriteRecord (shrunk name com.google.firebase.database.core.e0):
// write id (a), path (b), visible (e).
package com.google.firebase.database.core;

public final class e0 {
    public final long a;
    public final f b;
    public final boolean e;

    public e0(long writeId, f path, boolean visible) {
        a = writeId;
        b = path;
        e = visible;
    }
}
