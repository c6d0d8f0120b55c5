// Stand-in for an ExoPlayer internal of the AppLovin SDK (com.applovin.exoplayer2.a.a): b0 runs its task (none here).
package com.applovin.exoplayer2.a;

public class a {
    public static void b0(a target) {
    }
}
