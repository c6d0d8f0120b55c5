/*
 * Holds the icon and name views of one row whose root is a LinearLayout, looked up once so that
 * binding does not search the layout again.
 */
package com.fentador.android.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;

public final class AdjustHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView name;

    public AdjustHolder(LinearLayout linearLayout) {
        super(linearLayout);
        this.icon = linearLayout.findViewById(R.id.ivIcon);
        this.name = linearLayout.findViewById(R.id.tvName);
    }
}
