// Stand-in for ExoPlayer's AnalyticsListener of the AppLovin SDK (shrunk name com.applovin.exoplayer2.a.b)
// and its event time (a.b.a).
package com.applovin.exoplayer2.a;

public interface b {
    class a {
    }
}
