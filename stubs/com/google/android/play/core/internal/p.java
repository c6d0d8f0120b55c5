// Stand-in for a Play Core provider (shrunk name com.google.android.play.core.internal.p).
package com.google.android.play.core.internal;

public interface p {
    Object zza();
}
