// Stand-in for a check that the shrinker filed under com.bumptech.glide.f: e0 fails on a null provided value.
package com.bumptech.glide;

public final class f {
    private f() {
    }

    public static Object e0(Object value) {
        if (value == null)
            throw new NullPointerException("Provided value is null");
        return value;
    }
}
