package com.unity3d.mediation;

/** Knows the activity in front. */
public interface CurrentActivityProvider {
}
