// Stand-in for ExoPlayer's VideoSize of the AppLovin SDK (shrunk name com.applovin.exoplayer2.m.o).
package com.applovin.exoplayer2.m;

public class o {
}
