/*
 * Shows a list of AdjustModel entries as rows, each with an icon and a text, and uses AdjustHolder
 * to keep each row's views.
 */
package com.fentador.android.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.model.AdjustModel;

import java.util.ArrayList;

public final class AdjustModelAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements must all be AdjustModel, or binding fails on the cast. The caller's
     * list is stored, not copied, so its later changes show once a notify call is made.
     */
    public final ArrayList items;
    public final int layoutRes = R.layout.item_adjust;

    public AdjustModelAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdjustHolder adjustHolder = (AdjustHolder) holder;
        AdjustModel adjustModel = (AdjustModel) this.items.get(position);
        adjustHolder.icon.setImageDrawable(adjustModel.getIcon());
        String text = adjustModel.getText();
        adjustHolder.name.setText(text);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The item layout's root must be a LinearLayout for this cast. attachToRoot is false
        // because RecyclerView attaches the row itself.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        return new AdjustHolder(inflate);
    }
}
