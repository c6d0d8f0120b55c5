package com.unity3d.mediation.utilities;

/** Holds the advertising id once fetched. */
public interface AdvertisingIdHolder {
}
