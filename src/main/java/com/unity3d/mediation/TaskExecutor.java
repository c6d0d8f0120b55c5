package com.unity3d.mediation;

/**
 * Marker type; implementations supply their own post method.
 */
public interface TaskExecutor {}
