package com.unity3d.mediation.utilities;

/** A view's position on screen, in pixels. */
public final class ViewPosition {
    /**
     * The fields are final, so a move means a new object, swapped in through Disposable's
     * AtomicReference.
     */
    public final int x;
    public final int y;

    public ViewPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
