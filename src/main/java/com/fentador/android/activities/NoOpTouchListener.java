/*
 * Returns false for every touch in every variant, so the event is never consumed and the view's
 * own onTouchEvent and other touch handling still run.
 */
package com.fentador.android.activities;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public final int variant;

    public NoOpTouchListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0: {
                return false;
            }
            case 1: {
                return false;
            }
            default: {
                return false;
            }
        }
    }
}
