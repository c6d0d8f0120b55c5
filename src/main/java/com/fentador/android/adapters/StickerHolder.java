/*
 * Row holder for kind 0 StickerAdapter rows. It keeps the sticker image and its bordered frame,
 * and on a tap it stores the row as selected, reports it, then redraws the list.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.views.CornerLayout;

public final class StickerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final ImageView icon;
    public final CornerLayout corner;

    public StickerHolder(StickerAdapter stickerAdapter, View view) {
        super(view);
        this.adapter = stickerAdapter;
        this.icon = view.findViewById(R.id.ivItem);
        this.corner = view.findViewById(R.id.rfItem);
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
        StickerAdapter stickerAdapter = this.adapter;
        stickerAdapter.selected = adapterPosition;
        ((OnStickerPickListener) stickerAdapter.items).onStickerPicked(stickerAdapter.selected);
        // A full rebind moves the mainColor border to the newly selected row.
        stickerAdapter.notifyDataSetChanged();
    }
}
