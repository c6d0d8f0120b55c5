// Stand-in for an ExoPlayer internal of the AppLovin SDK (com.applovin.exoplayer2.m.a.i): a runs its task (none here).
package com.applovin.exoplayer2.m.a;

public class i {
    public static void a(i target) {
    }
}
