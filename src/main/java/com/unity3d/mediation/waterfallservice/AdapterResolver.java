package com.unity3d.mediation.waterfallservice;

/** Creates the adapters that a waterfall run asks. */
public interface AdapterResolver {
}
