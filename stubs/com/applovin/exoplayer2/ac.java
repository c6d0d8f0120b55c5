// Stand-in for an ExoPlayer event of the AppLovin SDK (shrunk name com.applovin.exoplayer2.ac).
package com.applovin.exoplayer2;

public class ac {
}
