/*
 * Opens a slide panel for a tapped RecyclerView row. Each intercepted event under a child row is
 * fed to a GestureDetector with RecyclerGestureListener, which reports a tap as handled. On a tap,
 * the row's text and AdjustmentItem are read from the host and its AdjustActivity owner, a new
 * SlideFragment replaces the content of R.id.iSlide, and the tools list is hidden. The
 * RecyclerView itself is never blocked from handling touches.
 */
package com.fentador.android.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.connection.x;
import com.fentador.android.R;
import com.fentador.android.activities.AdjustActivity;
import com.fentador.android.adjust.AdjustmentItem;
import com.fentador.android.model.AdjustModel;
import com.fentador.android.views.SlideFragment;

import java.util.ArrayList;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final x host;


    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, x host) {

        this.host = host;


        // The detector is created once and keeps state between events, so taps are recognised
        // across the down and up events it is fed.
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(recyclerView,host));
    }

    @Override

    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // The detector only sees events that land on a row, and host must be non-null. Because of
        // the short-circuit, no event reaches the detector when either check fails.
        if (child != null && host != null && gestureDetector.onTouchEvent(e)) {
            // This position indexes both host.value and adjustments, so each list needs an entry for
            // every adapter position.
            int position = view.getChildAdapterPosition(child);
            // Assumes host.value is an ArrayList of AdjustModel and host.owner is an
            // AdjustActivity; if not, the casts throw ClassCastException.
            final String text = ((ArrayList<AdjustModel>)host.value).get(position).getText();
            final AdjustmentItem adjustmentItem = ((AdjustActivity)host.owner).adjustments.get(position);
            ((AdjustActivity)host.owner).slideFragment = new SlideFragment(position, text, adjustmentItem);
            FragmentManager fragmentManager = ((AdjustActivity)host.owner).getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transactionSlide = fragmentManager.beginTransaction();
            // replace removes whatever fragment iSlide held before, so only one slide panel is
            // shown at a time.
            transactionSlide.replace(R.id.iSlide, ((AdjustActivity)host.owner).slideFragment);
            transactionSlide.commit();
            ((AdjustActivity)host.owner).toolsRecycler.setVisibility(View.GONE);
        }
        // Returning false on every event leaves scrolling and child touches to the RecyclerView
        // even after a tap opens the panel.
        return false;
    }




    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }



    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
