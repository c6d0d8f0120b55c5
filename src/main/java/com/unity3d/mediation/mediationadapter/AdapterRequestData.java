package com.unity3d.mediation.mediationadapter;

/** Extra data for a token request. */
public interface AdapterRequestData {
}
