package com.bumptech.glide.load.engine;

import java.util.Map;

/** What the mediation SDK hands an adapter: the line item's parameters and the consent values. */
public final class c0 {
    public final Map<String, String> a;
    public final Map b;

    public c0(Map<String, String> parameters, Map privacy) {
        this.a = parameters;
        this.b = privacy;
    }
}
