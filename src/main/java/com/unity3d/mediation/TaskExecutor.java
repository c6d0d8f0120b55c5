package com.unity3d.mediation;

/**
 * Runs tasks on the thread it stands for.
 */
public interface TaskExecutor {
    void post(Runnable task);
}
