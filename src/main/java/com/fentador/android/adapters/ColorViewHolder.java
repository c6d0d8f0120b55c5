/*
 * Shows one color swatch in a StickerAdapter list and applies it as the PatternActivity background
 * when tapped. The constructor looks up the circle and title views once. A click stores the tapped
 * position as the adapter's selection and reads the ColorItem at that position from the adapter's
 * items. It then clears any image on ivBg, sets ivBg's background to that color and asks the
 * adapter to rebind every row.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.activities.PatternActivity;
import com.fentador.android.views.CircleView;

import java.util.List;

public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CircleView colorView;
    public final StickerAdapter adapter;
    public final TextView titleView;

    public ColorViewHolder(StickerAdapter stickerAdapter, View view) {
        super(view);
        this.adapter = stickerAdapter;
        this.colorView = view.findViewById(R.id.iColor);
        this.titleView = view.findViewById(R.id.tvTitle);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int pos = getAdapterPosition();
        // A tap while the list is being updated has no position yet.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        StickerAdapter stickerAdapter = this.adapter;
        stickerAdapter.selected = pos;
        // The adapter's data object must also be a PatternActivity, or the later cast throws
        // ClassCastException.
        ItemSelectListener itemSelectListener = (ItemSelectListener) stickerAdapter.data;
        int itemPosition = stickerAdapter.selected;
        ColorItem colorItem = (ColorItem) ((List)stickerAdapter.items).get(itemPosition);
        PatternActivity patterns = (PatternActivity) itemSelectListener;
        patterns.ivBg.setBackgroundColor(colorItem.color);
        // Removing the bitmap keeps a previously shown image from covering the new background
        // color.
        patterns.ivBg.setImageBitmap(null);
        stickerAdapter.notifyDataSetChanged();

    }
}
