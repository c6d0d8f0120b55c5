// Stand-in for datatransport's dropped-event record, filed by the shrinker under com.applovin.exoplayer2.a.s:
// a count, a log source and a reason.
package com.applovin.exoplayer2.a;

public final class s {
    final long count;
    final String source;
    final Object reason;

    public s(long count, String source, com.google.android.datatransport.runtime.firebase.transport.c reason) {
        this.count = count;
        this.source = source;
        this.reason = reason;
    }
}
