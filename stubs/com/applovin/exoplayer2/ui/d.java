// Stand-in for an ExoPlayer internal of the AppLovin SDK (com.applovin.exoplayer2.ui.d): a runs its task (none here).
package com.applovin.exoplayer2.ui;

public class d {
    public static void a(d target) {
    }
}
