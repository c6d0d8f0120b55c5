/*
 * Gesture callbacks for a RecyclerView: a tap is reported as handled, so the GestureDetector that
 * wraps these callbacks returns true for it.
 */
package com.fentador.android.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.connection.x;

public final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final x host;



    public RecyclerGestureListener(RecyclerView recyclerView, x host) {
        this.recyclerView = recyclerView;
        this.host = host;

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // This true is what lets RecyclerTouchListener open the slide panel on a tap.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        // Looks up the row under the press; when there is no row or no host, nothing further runs.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && host != null) {
            recyclerView.getChildAdapterPosition(child);
            host.getClass();
        }
    }
}
