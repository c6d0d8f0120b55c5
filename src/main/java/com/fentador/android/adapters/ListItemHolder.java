/*
 * Row holder for a kind 0 PatternAdapter. It keeps the title, the picture and the round frame, and
 * on a tap it records the row as selected, reports it, then redraws the whole list.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PatternAdapter adapter;
    public final CircleView circle;
    public final ImageView picture;
    public final TextView titleView;

    public ListItemHolder(PatternAdapter patternAdapter, View view) {
        super(view);
        this.adapter = patternAdapter;
        this.titleView = view.findViewById(R.id.tvTitle);
        this.picture = view.findViewById(R.id.ivPic);
        this.circle = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = getAdapterPosition();
        // A tap while the list is being updated has no position yet.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        PatternAdapter patternAdapter = this.adapter;
        patternAdapter.selected = adapterPosition;
        ((OnColorPickListener) patternAdapter.content).onBackgroundPicked(patternAdapter.selected);
        // Rebinding every row moves the black highlight from the old selection to the new one.
        patternAdapter.notifyDataSetChanged();
    }
}
