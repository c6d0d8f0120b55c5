// Stand-in for ExoPlayer's FlagSet of the AppLovin SDK (shrunk name com.applovin.exoplayer2.l.m).
package com.applovin.exoplayer2.l;

public class m {
}
