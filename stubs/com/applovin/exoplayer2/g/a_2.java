// Stand-in for ExoPlayer's Metadata of the AppLovin SDK (shrunk name com.applovin.exoplayer2.g.a_2).
package com.applovin.exoplayer2.g;

public class a_2 {
}
