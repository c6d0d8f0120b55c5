package com.unity3d.mediation;

/**
 * Registry of header bidding adapters
 */
public interface AdapterRegistry {}
