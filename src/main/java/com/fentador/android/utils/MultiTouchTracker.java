package com.fentador.android.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows a two-finger gesture (focus, span vector, scale) and reports it to a listener:
 * onGestureStart at the start, onGestureMove on each move, onGestureEnd at the end.
 */
public final class MultiTouchTracker {
    /** Base of the gesture handlers. */
    public abstract static class Listener {
        public Listener(int unused) {
        }

        public void onGestureMove(View view, MultiTouchTracker tracker) {
        }

        public void onGestureStart(MultiTouchTracker tracker) {
        }

        public void onGestureEnd() {
        }
    }

    public final Listener listener;
    public boolean inProgress;
    public float focusX;
    public float focusY;
    public final RotationHelper spanVector = new RotationHelper();
    private float previousSpan;
    private float currentSpan;

    public MultiTouchTracker(Listener listener) {
        this.listener = listener;
    }

    public float getScaleFactor() {
        return previousSpan > 0 ? currentSpan / previousSpan : 1f;
    }

    private void read(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        spanVector.set(x1 - x0, y1 - y0);
        currentSpan = spanVector.length();
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    read(event);
                    previousSpan = currentSpan;
                    inProgress = true;
                    listener.onGestureStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    read(event);
                    listener.onGestureMove(view, this);
                    previousSpan = currentSpan;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onGestureEnd();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
