// Stand-in for Firebase Realtime Database's write acknowledgement (shrunk name
// com.google.firebase.database.core.w): with no views here it raises no events.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class w implements Callable<List> {
    final a0 syncTree;
    final long writeId;
    final boolean revert;
    final Object clock;

    public w(a0 syncTree, long writeId, boolean revert, androidx.recyclerview.widget.c clock) {
        this.syncTree = syncTree;
        this.writeId = writeId;
        this.revert = revert;
        this.clock = clock;
    }

    @Override
    public List call() {
        return new ArrayList();
    }
}
