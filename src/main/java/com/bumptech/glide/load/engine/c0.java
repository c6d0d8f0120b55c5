package com.bumptech.glide.load.engine;

import java.util.Map;

/** What the mediation SDK hands an adapter: the line item's parameters and the consent values. */
public final class c0 {
    public final Map<String, String> parameters;
    /**
     * A raw Map: the types of its keys and values are not fixed here.
     */
    public final Map privacy;

    public c0(Map<String, String> parameters, Map privacy) {
        this.parameters = parameters;
        this.privacy = privacy;
    }
}
