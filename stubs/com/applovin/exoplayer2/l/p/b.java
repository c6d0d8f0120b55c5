// Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent of the AppLovin SDK (shrunk name
// com.applovin.exoplayer2.l.p.b).
package com.applovin.exoplayer2.l.p;

public interface b {
    void invoke(Object listener, com.applovin.exoplayer2.l.m events);
}
