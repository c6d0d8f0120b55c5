/*
 * Moves a view with one finger, while a shared MultiTouchTracker handles two-finger scaling and
 * rotation of the same view. Every event goes to the tracker first, and its
 * TransformGestureHandler, built here in mode 1, applies the two-finger transform. onTouch then
 * follows a single pointer by id and shifts the view by that pointer's offset from the stored
 * lastX/lastY. It does not shift the view while the tracker reports a gesture in progress.
 */
package com.fentador.android.listener;

import android.view.MotionEvent;
import android.view.View;

import com.fentador.android.utils.MultiTouchTracker;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Id of the pointer that drives dragging, or -1 after up or cancel. With -1, findPointerIndex
     * finds nothing, so move events are ignored until the next down.
     */
    public int activePointerId;
    public float lastX;
    public float lastY;
    public final MultiTouchTracker tracker;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The tracker must see the event before the move case reads tracker.inProgress, so that
        // flag matches this event.
        this.tracker.onTouchEvent(v, event);
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                this.activePointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                int pointerIndex;
                if ((pointerIndex = event.findPointerIndex(this.activePointerId)) == -1) {
                    break;
                }

                float x = event.getX(pointerIndex);
                float y = event.getY(pointerIndex);
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                // While two fingers transform the view, the handler applies its own translation,
                // so a drag here would move the view a second time.
                if (this.tracker.inProgress) {
                    break;
                }

                translateView(v, dx, dy);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The tracked pointer went up; continue with the other one.
                pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // Only two pointers are considered: if index 0 lifted, tracking moves to index
                    // 1, otherwise it moves to index 0.
                    pointerIndex = pointerIndex == 0 ? 1 : 0;
                    this.lastX = event.getX(pointerIndex);
                    this.lastY = event.getY(pointerIndex);
                    this.activePointerId = event.getPointerId(pointerIndex);
                }
        }

        // Returning true consumes every event, so the view keeps receiving the rest of the
        // gesture.
        return true;
    }

    public DragTouchListener() {
        // Passing this listener puts the handler in mode 1, which also rotates the view and caps
        // its scale at 10.
        this.tracker = new MultiTouchTracker(new TransformGestureHandler(this, 0));
        this.activePointerId = -1;
    }

    /**
     * Touch coordinates are local to the view, so the delta is passed through the view's matrix
     * (scale and rotation, not translation). The view then follows the finger in its parent: at
     * scale 2, a delta of 10 adds 20 to translationX.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] translations = new float[]{dx, dy};
        view.getMatrix().mapVectors(translations);
        view.setTranslationX(view.getTranslationX() + translations[0]);
        view.setTranslationY(view.getTranslationY() + translations[1]);
    }
}
