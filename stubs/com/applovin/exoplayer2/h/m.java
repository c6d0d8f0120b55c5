// Stand-in for ExoPlayer's LoadEventInfo of the AppLovin SDK (shrunk name com.applovin.exoplayer2.h.m).
package com.applovin.exoplayer2.h;

public class m {
}
