package com.unity3d.mediation.retrymanager;

/** Sends requests again after a failure, with growing delays. */
public interface IRetryManager {
}
