// Stand-in for Material's SideSheetBehavior.StateSettlingTracker, filed by the shrinker under
// com.google.android.gms.common.api.internal.n: posted (e), the behavior (g), the target state (d).
package com.google.android.gms.common.api.internal;

public final class n {
    public boolean e;
    public Object g;
    public int d;

    /** Continues settling to the state. */
    public void a(int state) {
        d = state;
        e = true;
    }
}
