/*
 * Handles taps on DoubleColorAdapter rows. A tap on a color row marks that row selected and
 * recolors the host's two images and square background according to the host's stage. A tap on row
 * 0 toggles between stages 2 and 3 and installs a new adapter, swapped or not. The host must be a
 * DripActivity, since both paths cast to it.
 */
package com.fentador.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.activities.DripActivity;
import com.fentador.android.views.CircleView;

public final class DoubleColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DoubleColorAdapter adapter;
    public final CircleView circle;
    public final LinearLayout colorLayout;
    public final ImageView refreshIcon;
    public final TextView titleView;

    public DoubleColorHolder(DoubleColorAdapter doubleColorAdapter, View view) {
        super(view);
        this.adapter = doubleColorAdapter;
        this.circle = view.findViewById(R.id.iColor);
        this.colorLayout = view.findViewById(R.id.ilColor);
        this.titleView = view.findViewById(R.id.tvTitle);
        this.refreshIcon = view.findViewById(R.id.ivRefresh);
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DoubleColorAdapter adapter = this.adapter;
        // The old value is read before it is overwritten, so that both the old row and the new row
        // can be notified.
        int previousPosition = adapter.selectedPosition;
        int adapterPosition = getAdapterPosition();
        // A tap while the list is being updated has no position yet.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.selectedPosition = adapterPosition;
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        PaletteColorTwo paletteColorTwo = (PaletteColorTwo) adapter.firstColors.get(adapter.selectedPosition);
        PaletteColorOne paletteColorOne = (PaletteColorOne) adapter.secondColors.get(adapter.selectedPosition);
        // Row 0 is the refresh tile. It flips isEdited and switches stage between 2 and 3, then
        // installs a fresh adapter, which resets selectedPosition to 1.
        if (getAdapterPosition() == 0) {
            DripActivity dripActivity = (DripActivity) adapter.host;
            // When isEdited was true, the new list is swapped to match stage 3's color order;
            // otherwise it is unswapped, for stage 2.
            if (dripActivity.isEdited) {
                dripActivity.isEdited = false;
                dripActivity.stage = 3;
                dripActivity.colorRecyclerView.setAdapter(new DoubleColorAdapter((DripHost) dripActivity, true));
                return;
            } else {
                dripActivity.isEdited = true;
                dripActivity.stage = 2;
                dripActivity.colorRecyclerView.setAdapter(new DoubleColorAdapter((DripHost) dripActivity, false));
                return;
            }
        }
        DripActivity dripActivity2 = (DripActivity) adapter.host;
        int stage = dripActivity2.stage;
        // In stage 3 both images take the first palette's color and the square takes the second;
        // stage 2 reverses them; any other stage changes only the selection. For example, tapping
        // row 4 in stage 2 tints the images with secondColors[4] and fills the square with
        // firstColors[4].
        if (stage == 3) {
            dripActivity2.backImageView.setColorFilter(paletteColorTwo.color);
            dripActivity2.frontImageView.setColorFilter(paletteColorTwo.color);
            dripActivity2.squareLayout.setBackgroundColor(paletteColorOne.color);
        } else if (stage == 2) {
            dripActivity2.backImageView.setColorFilter(paletteColorOne.color);
            dripActivity2.frontImageView.setColorFilter(paletteColorOne.color);
            dripActivity2.squareLayout.setBackgroundColor(paletteColorTwo.color);
        }
    }
}
