/*
 * Holds one option row in a PatternAdapter list and reports taps on it. The constructor caches the
 * title, image and corner views and tags the row view with itself. A click stores the position as
 * the adapter's selection and passes that stored value to the adapter's content object, which must
 * implement PositionListener or the cast throws. It then rebinds all rows.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.views.CornerLayout;

public final class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView imageView;
    public final TextView titleView;
    public final PatternAdapter adapter;
    public final CornerLayout cornerLayout;

    public OptionViewHolder(PatternAdapter patternAdapter, View view) {
        super(view);
        this.adapter = patternAdapter;
        this.titleView = view.findViewById(R.id.tvTitle);
        this.imageView = view.findViewById(R.id.ivItem);
        this.cornerLayout = view.findViewById(R.id.rfItem);
        view.setTag(view);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // During a pending adapter update this is -1, and the tap is ignored.
        int i = getAdapterPosition();
        if (i == RecyclerView.NO_POSITION) {
            return;
        }
        PatternAdapter patterns = this.adapter;
        patterns.selected = i;
        ((PositionListener) patterns.content).onItemSelected(patterns.selected);
        patterns.notifyDataSetChanged();
    }
}
