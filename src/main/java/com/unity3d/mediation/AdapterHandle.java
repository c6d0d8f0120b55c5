package com.unity3d.mediation;

/** An adapter known to the SDK. */
public interface AdapterHandle {
}
