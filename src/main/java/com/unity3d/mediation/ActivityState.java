package com.unity3d.mediation;

/**
 * Defines the possible states of an ActivityLifecycleTracker.
 */
public enum ActivityState {
    /*
     * The activity is resumed.
     */
    RESUMED,

    /*
     * The activity is paused.
     */
    PAUSED,

    /*
     * The activity has been destroyed.
     */
    DESTROYED,

    /*
     * Initial or indeterminate state.
     */
    UNKNOWN
}
