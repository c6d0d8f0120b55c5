package com.unity3d.mediation.utilities;

/** How a watched view shows on screen. */
public enum ViewState {
    VISIBLE,
    INVISIBLE,
    /**
     * A Disposable starts in this state before its first read.
     */
    GONE
}
