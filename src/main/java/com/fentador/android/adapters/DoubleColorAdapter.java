/*
 * Builds a list of paired color tiles for a DripActivity. Each row shows one color from each of
 * two palettes in a CircleView, and row 0 shows a refresh tile instead. The swapped flag decides
 * which palette draws the ring and which fills the circle. DoubleColorHolder reads this adapter's
 * two lists and selectedPosition when a row is tapped.
 */
package com.fentador.android.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.model.ColorCode;
import com.fentador.android.views.CircleView;

import java.util.ArrayList;
import java.util.List;

public final class DoubleColorAdapter extends RecyclerView.Adapter {
    public final DripHost host;
    public final boolean swapped;
    /**
     * Row the holder treats as the last tapped one, so it can notify that row again. It starts at
     * 1, the first color row, and every new adapter starts there again.
     */
    public int selectedPosition = 1;
    public final ArrayList firstColors = new ArrayList();
    public final ArrayList secondColors = new ArrayList();

    public DoubleColorAdapter(DripHost dripHost, boolean swapped) {
        this.host = dripHost;
        this.swapped = swapped;
        List colorList2 = ColorCode.colorList2();
        List colorList1 = ColorCode.colorList1();
        // Each palette drops its last two entries, so a list of 12 colors gives 10 rows, indexes 0
        // to 9. With two entries or fewer the loop never runs. Index 0 is stored, but row 0 shows
        // the refresh tile.
        for (int i = 0; i < colorList2.size() - 2; i++) {
            this.firstColors.add(new PaletteColorTwo(Color.parseColor((String) colorList2.get(i))));
        }
        for (int i2 = 0; i2 < colorList1.size() - 2; i2++) {
            this.secondColors.add(new PaletteColorOne(Color.parseColor((String) colorList1.get(i2))));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.firstColors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubleColorHolder doubleColorHolder = (DoubleColorHolder) holder;
        if (position == 0) {
            doubleColorHolder.refreshIcon.setVisibility(View.VISIBLE);
            doubleColorHolder.colorLayout.setVisibility(View.GONE);
            return;
        }
        PaletteColorTwo paletteColorTwo = (PaletteColorTwo) this.firstColors.get(position);
        PaletteColorOne paletteColorOne = (PaletteColorOne) this.secondColors.get(position);
        // Both visibilities are set on every color row because a recycled holder may last have
        // shown the refresh tile.
        doubleColorHolder.refreshIcon.setVisibility(View.GONE);
        doubleColorHolder.colorLayout.setVisibility(View.VISIBLE);
        // The title is "PT" plus the position, so row 3 reads PT3.
        StringBuilder sb = new StringBuilder("PT");
        sb.append(position);
        doubleColorHolder.titleView.setText(sb.toString());
        // Swapped puts the first palette on the ring and the second on the fill and background;
        // unswapped reverses this. The refresh tile pairs swapped with stage 3 and unswapped with
        // stage 2, so the ring shows the color the images take and the fill shows the square's
        // background.
        if (this.swapped) {
            int i = paletteColorTwo.color;
            CircleView circleView = doubleColorHolder.circle;
            circleView.setStrokeColor(i);
            circleView.setFillColor(paletteColorOne.color);
            circleView.setBackgroundColor(paletteColorOne.color);
            return;
        }
        int i2 = paletteColorOne.color;
        CircleView circleView2 = doubleColorHolder.circle;
        circleView2.setStrokeColor(i2);
        circleView2.setFillColor(paletteColorTwo.color);
        circleView2.setBackgroundColor(paletteColorTwo.color);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DoubleColorHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_double, viewGroup, false));
    }
}
