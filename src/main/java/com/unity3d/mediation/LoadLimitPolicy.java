package com.unity3d.mediation;

/** Limits how often an ad unit may be loaded. */
public interface LoadLimitPolicy {
}
