package com.unity3d.mediation.utilities;

/** A started piece of work that can be called off. */
public interface CancellableTask {
    /**
     * The one operation: call off work that has already started.
     */
    void cancel();
}
