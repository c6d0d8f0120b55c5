// Stand-in for Play Core's thread factory (shrunk name com.google.android.play.core.assetpacks.o1): a.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class o1 {
    public static final ThreadFactory a = Executors.defaultThreadFactory();

    private o1() {
    }
}
