/*
 * Runs in two modes, chosen by the constructor and stored in kind: 0 shows sticker images from a
 * Datum, and 1 shows a fixed list of color swatches. The untyped fields items and data swap roles
 * with kind, so each method switches on kind before it casts them. StickerHolder handles taps on
 * kind 0 rows.
 */
package com.fentador.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.fentador.android.R;
import com.fentador.android.model.ColorCode;
import com.fentador.android.model.Datum;
import com.fentador.android.model.Details;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;

import java.util.ArrayList;
import java.util.List;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final int kind;
    /**
     * Index of the highlighted row. It starts at 0: through the field default in kind 1, and set
     * explicitly in kind 0.
     */
    public int selected;
    public final Context context;
    /**
     * In kind 1 this is the list of ColorItem swatches; in kind 0 it is the OnStickerPickListener.
     */
    public final Object items;
    /**
     * In kind 1 this is the ItemSelectListener; in kind 0 it is the Datum whose product details
     * are the stickers.
     */
    public final Object data;

    public StickerAdapter(Context context, ItemSelectListener itemSelectListener) {
        this.kind = 1;
        this.items = new ArrayList();
        this.context = context;
        this.data = itemSelectListener;
        List colorList = ColorCode.colorList();
        // The last two palette entries are left out, so a list of 20 colors gives 18 swatches.
        // Each string must parse with Color.parseColor, which throws on a bad format.
        for (int i = 0; i < colorList.size() - 2; i++) {
            ((List) this.items).add(new ColorItem(Color.parseColor((String) colorList.get(i))));
        }
    }

    public StickerAdapter(Context context, Datum datum, OnStickerPickListener onStickerPickListener) {
        this.kind = 0;
        this.selected = 0;
        this.context = context;
        this.data = datum;
        this.items = onStickerPickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Any kind other than 0 counts the swatch list.
        switch (kind) {
            case 0:
                return ((Datum) data).getProductDetails().size();
            default:
                return ((List) items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                StickerHolder stickerHolder = (StickerHolder) holder;
                String image = ((Details)
                                ((Datum) data)
                                        .getProductDetails()
                                        .get(position))
                        .getImage();
                // The selected sticker gets a mainColor border and the others get lineColor. Both
                // branches run so that a recycled holder loses an old highlight.
                if (selected == position) {
                    stickerHolder.corner.setBorderColor(
                            context.getResources().getColor(R.color.mainColor));
                } else {
                    stickerHolder.corner.setBorderColor(
                            context.getResources().getColor(R.color.lineColor));
                }
                // The URL is defaultImageHost, imagePath, the image name and ".png", loaded with
                // centerCrop and no transition, with the loading drawable shown meanwhile.
                RequestManager requestManager = Glide.with(context);
                requestManager
                        .load(
                                xProfile.defaultImageHost
                                        + AppUtils.imagePath
                                        + image
                                        + ".png")
                        .apply(
                                ((RequestOptions)
                                                new RequestOptions()
                                                        .centerCrop())
                                        .dontAnimate())
                        .thumbnail(Glide.with(context).load(R.drawable.iv_loading))
                        .into(stickerHolder.icon);
                return;
            default:
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                ColorItem colorItem = (ColorItem) ((List) items).get(position);
                // Same recycling rule: the selected swatch has a black title and ring, and the
                // others have an iconColor title and an itemColor ring.
                if (selected == position) {
                    colorViewHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.black));
                    colorViewHolder.colorView.setStrokeColor(
                            context.getResources().getColor(R.color.black));
                } else {
                    colorViewHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.iconColor));
                    colorViewHolder.colorView.setStrokeColor(
                            context.getResources().getColor(R.color.itemColor));
                }
                // The label is "CL" plus the position, so swatch 5 reads CL5.
                colorViewHolder.titleView.setText("CL" + position);
                // Fill and background both take the swatch color, so only the ring and the title
                // change with selection.
                colorViewHolder.colorView.setFillColor(colorItem.color);
                colorViewHolder.colorView.setBackgroundColor(colorItem.color);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Kind 0 inflates item_stickers for StickerHolder, and other kinds inflate item_color for
        // ColorViewHolder. These must match the casts in onBindViewHolder.
        switch (kind) {
            case 0:
                return new StickerHolder(
                        this,
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.item_stickers, viewGroup, false));
            default:
                return new ColorViewHolder(
                        this,
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.item_color, viewGroup, false));
        }
    }
}
