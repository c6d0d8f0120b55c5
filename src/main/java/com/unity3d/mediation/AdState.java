/*
 * Stages of an ad unit; a LOADING unit refuses a second load.
 */
package com.unity3d.mediation;

public enum AdState {
    UNLOADED,
    LOADING,
    LOADED,
    SHOWING
}
