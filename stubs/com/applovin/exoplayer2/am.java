// Stand-in for an ExoPlayer event of the AppLovin SDK (shrunk name com.applovin.exoplayer2.am).
package com.applovin.exoplayer2;

public class am {
}
