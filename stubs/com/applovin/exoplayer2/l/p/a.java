// Stand-in for ExoPlayer's ListenerSet.Event of the AppLovin SDK (shrunk name com.applovin.exoplayer2.l.p.a).
package com.applovin.exoplayer2.l.p;

public interface a {
    void invoke(Object listener);
}
