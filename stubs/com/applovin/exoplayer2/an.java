// Stand-in for ExoPlayer's Player of the AppLovin SDK (shrunk name com.applovin.exoplayer2.an) and its
// events (an.a).
package com.applovin.exoplayer2;

public class an {
    public static class a {
    }
}
