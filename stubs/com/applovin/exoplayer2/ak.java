// Stand-in for an ExoPlayer event of the AppLovin SDK (shrunk name com.applovin.exoplayer2.ak).
package com.applovin.exoplayer2;

public class ak {
}
