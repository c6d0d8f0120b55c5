package com.google.android.material.shape;

/**
 * Holder filed under this shrunk name. Kind 12 holds the mediation SDK's session (d_3, a ue);
 * kind 11 is the ANR monitor's tick source.
 */
public final class f {
    public final int c_3;
    public final Object d_3;

    public f(Object value, int kind) {
        this.d_3 = value;
        this.c_3 = kind;
    }

    public f(int kind) {
        this(null, kind);
    }
}
