package com.unity3d.mediation;

/** Holds the view that an event task acts on. */
public interface ViewHolder {
}
