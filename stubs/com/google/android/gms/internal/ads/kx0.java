// Stand-in for the Google Mobile Ads internals (shrunk name): the background signal loader.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public class kx0 implements Callable<d7> {
    public kx0(Object owner, int kind) {
    }

    /** No device signals are collected here. */
    @Override
    public d7 call() {
        return null;
    }
}
