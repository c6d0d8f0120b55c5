// Stand-in for a provider that the shrinker filed under com.google.android.play.core.assetpacks.m0:
// datatransport's executor module (b_3 supplies a single-thread executor).
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executors;

public final class m0 {
    public static final javax.inject.a b_3 = Executors::newSingleThreadExecutor;

    private m0() {
    }
}
