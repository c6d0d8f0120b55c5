/*
 * Moves and zooms a view. One finger drags it, and two fingers go through a MultiTouchTracker
 * whose TransformGestureHandler runs in mode 0. That mode pans and scales the view between
 * minScale and maxScale, but does not rotate it. onTouch feeds each event to the tracker first. It
 * then tracks one pointer by id and translates the view by that pointer's offset from lastX/lastY,
 * except while the tracker reports a gesture in progress.
 */
package com.fentador.android.listener;

import android.view.MotionEvent;
import android.view.View;

import com.fentador.android.utils.MultiTouchTracker;

public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Scale limits, 0.5 and 8, read by the handler in mode 0 when it clamps the zoom.
     */
    public final float minScale;
    public final float maxScale;
    /**
     * Pointer driving single-finger panning; -1 means none, which makes move events return without
     * moving the view.
     */
    public int activePointerId;
    public float lastX;
    public float lastY;
    public final MultiTouchTracker tracker;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Runs before the switch so the tracker's inProgress flag already reflects this event.
        this.tracker.onTouchEvent(v, event);
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.activePointerId = event.getPointerId(0);
                return true;
            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex;
                if ((pointerIndex = event.findPointerIndex(this.activePointerId)) == -1) {
                    return true;
                } else {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    // Two-finger zoom owns the view, and the handler pans it itself, so a
                    // single-finger pan is skipped.
                    if (this.tracker.inProgress) {
                        return true;
                    }
                    translateView(v, dx, dy);
                    return true;
                }
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The tracked pointer went up; continue with the other one.
                pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // With two fingers down, the remaining one is the other index, 1 or 0; its
                    // position becomes the new reference point.
                    pointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.lastX = event.getX(pointerIndex);
                    this.lastY = event.getY(pointerIndex);
                    this.activePointerId = event.getPointerId(pointerIndex);
                }

                return true;
            default:
                // Every branch returns true, so the view keeps getting events even for actions it
                // does not handle.
                return true;
        }
    }

    public ZoomTouchListener() {
        // Passing this listener selects mode 0, which reads minScale and maxScale from this
        // object.
        this.tracker = new MultiTouchTracker(new TransformGestureHandler(this, 0));
        this.activePointerId = -1;
        this.minScale = 0.5F;
        this.maxScale = 8.0F;
    }

    /**
     * Converts a local touch delta into a parent-space translation through the view's scale and
     * rotation. At scale 4, a delta of 5 moves translationX by 20.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] points = new float[]{dx, dy};
        view.getMatrix().mapVectors(points);
        view.setTranslationX(view.getTranslationX() + points[0]);
        view.setTranslationY(view.getTranslationY() + points[1]);
    }
}
