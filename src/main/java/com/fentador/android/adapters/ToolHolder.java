/*
 * Row holder for kind 1 PatternAdapter rows. It keeps the icon and label views and gives the row
 * its own ToolClickListener, which reaches the adapter back through this holder.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;

public final class ToolHolder extends RecyclerView.ViewHolder {
    public final PatternAdapter adapter;
    public final ImageView icon;
    public final TextView label;

    public ToolHolder(PatternAdapter patternAdapter, View view) {
        super(view);
        this.adapter = patternAdapter;
        this.icon = view.findViewById(R.id.ivIcon);
        this.label = view.findViewById(R.id.tvIcon);
        view.setOnClickListener(new ToolClickListener(this));
    }
}
