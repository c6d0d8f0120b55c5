/*
 * Before/after touch handler: on press the GPUImage view's filter becomes a plain GPUImageFilter,
 * and on release or cancel it goes back to the activity's filter group. Owner must be an
 * AdjustActivity; kind is not read.
 */
package com.google.android.material.textfield;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.fentador.android.activities.AdjustActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * App code under a shrunk name. Kind 2: the Adjust screen's compare button shows the picture
 * without filters while it is pressed.
 */
public final class j implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public j(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AdjustActivity activity = (AdjustActivity) owner;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A bare GPUImageFilter passes the picture through unchanged, so the unedited
                // image shows.
                activity.mainImageView.setFilter(new GPUImageFilter());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.mainImageView.setFilter(activity.filterGroup);
                break;
            default:
                break;
        }
        // Consumes every event, including moves, so this view keeps receiving the stream through
        // UP or CANCEL and the filter group is always restored.
        return true;
    }
}
