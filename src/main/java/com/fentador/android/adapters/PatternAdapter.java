/*
 * One adapter class that runs in three modes, picked by the constructor and kept in kind: 1 shows
 * a fixed list of tools, 0 shows pattern images from a Datum, and 2 shows option images from a
 * Datum. The untyped fields source and content change meaning with kind. Every method switches on
 * kind and casts them, so the field types and the holder types must stay matched to it. Taps on
 * tool rows and pattern rows are handled by ToolClickListener and ListItemHolder, which write
 * selected, call the listener and ask for a full rebind.
 */
package com.fentador.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.fentador.android.R;
import com.fentador.android.model.Datum;
import com.fentador.android.model.Details;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.utils.ToolType;
import com.fentador.android.xProfile;

import java.util.ArrayList;
import java.util.List;

public final class PatternAdapter extends RecyclerView.Adapter {
    /**
     * Set to 0, 1 or 2 at construction. Every method treats any value other than 0 and 1 as kind
     * 2.
     */
    public final int kind;
    public final Context context;
    /**
     * In kind 1 this is the list of ToolItem rows; in kind 0 it is the OnColorPickListener; in
     * kind 2 it is the PositionListener.
     */
    public final Object content;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until a tap.
     */
    public int selected;
    /**
     * In kinds 0 and 2 this picks the image URL and the tint. The tool constructors set it, but
     * kind 1 binding does not read it.
     */
    public boolean fullSize;
    /**
     * In kind 1 this is the ColorSelectListener; in kinds 0 and 2 it is the Datum whose product
     * details are the rows.
     */
    public final Object source;

    /**
     * Five tools are added in display order: erase, auto, lasso, reset and zoom, so position 0 is
     * erase. fullSize stays false.
     */
    public PatternAdapter(Context context, ColorSelectListener toolSelectListener) {
        this.kind = 1;
        this.content = new ArrayList();
        this.selected = 0;
        this.context = context;
        // ToolClickListener calls this listener with the tapped ToolItem's tool.
        this.source = toolSelectListener;
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.erase, R.drawable.ic_eraser, ToolType.ERASE));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.auto, R.drawable.ic_auto, ToolType.MAGIC));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.lasso, R.drawable.ic_lasso, ToolType.LASSO));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.reset, R.drawable.ic_left, ToolType.RESTORE));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.zoom, R.drawable.ic_round_zoom_in, ToolType.ZOOM));
    }

    /**
     * The int argument only selects this overload; an int literal matches it exactly, without
     * boxing. This overload lists pattern, color, gradient, adjust and stickers.
     */
    public PatternAdapter(Context context, ColorSelectListener toolSelectListener, int marker) {
        this.kind = 1;
        this.content = new ArrayList();
        this.selected = 0;
        this.context = context;
        this.fullSize = true;
        this.source = toolSelectListener;
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.pattern, R.drawable.ic_deg, ToolType.PATTERN));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.color, R.drawable.ic_palette, ToolType.COLOR));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.gradient, R.drawable.ic_bg, ToolType.DEGRADE));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.adjust, R.drawable.ic_adjust, ToolType.ADJUST));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.stickers, R.drawable.ic_sticker, ToolType.STICKER));
    }

    /**
     * Kind 0: rows come from datum's product details, and taps go to onBackgroundPickListener.
     */
    public PatternAdapter(Datum datum, Context context, boolean fullSize, OnColorPickListener onBackgroundPickListener) {
        this.kind = 0;
        this.selected = 0;
        this.source = datum;
        this.context = context;
        this.fullSize = fullSize;
        this.content = onBackgroundPickListener;
    }

    /**
     * Kind 2 takes its rows from datum's product details and keeps the PositionListener in
     * content. Unlike the kind 0 constructor, it takes the Context first.
     */
    public PatternAdapter(Context context, boolean fullSize, Datum datum, PositionListener positionListener) {
        this.kind = 2;
        this.selected = 0;
        this.context = context;
        this.fullSize = fullSize;
        this.source = datum;
        this.content = positionListener;
    }

    /**
     * Chosen when the third argument's static type is a reference type other than Void. A bare
     * null picks the Void overload, and an int picks the int one. This overload lists drip, color
     * and stickers.
     */
    public PatternAdapter(Context context, ColorSelectListener toolSelectListener, Object marker) {
        this.kind = 1;
        this.content = new ArrayList();
        this.selected = 0;
        this.context = context;
        this.fullSize = true;
        this.source = toolSelectListener;
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.drip, R.drawable.ic_art, ToolType.DRIP));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.color, R.drawable.ic_palette, ToolType.COLOR));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.stickers, R.drawable.ic_sticker, ToolType.STICKER));
    }

    /**
     * The Void third argument (a bare null) only selects this overload, which lists the frame,
     * adjust and sticker tools.
     */
    public PatternAdapter(
            Context context, ColorSelectListener toolSelectListener, Void marker) {
        this.kind = 1;
        this.content = new ArrayList();
        this.selected = 0;
        this.context = context;
        this.fullSize = true;
        this.source = toolSelectListener;
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.frame, R.drawable.ic_profile, ToolType.PROFILE));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.adjust, R.drawable.ic_adjust, ToolType.ADJUST));
        ((ArrayList) this.content).add(
                new ToolItem(
                        R.string.stickers, R.drawable.ic_sticker, ToolType.STICKER));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // For kinds 0 and 2 the Datum's product detail list must be non-null, because its size is
        // the row count.
        int kind = this.kind;
        Object object = this.source;
        switch (kind) {
            case 0:
                return ((Datum) object).getProductDetails().size();
            case 1:
                return ((List) this.content).size();
            default:
                return ((Datum) object).getProductDetails().size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each Glide request takes this drawable as a thumbnail, so it shows until the real image
        // arrives.
        Integer loadingImage = R.drawable.iv_loading;
        int kind = this.kind;
        boolean fullSize = this.fullSize;
        Object object = this.source;
        Context context = this.context;
        switch (kind) {
            case 0:
                ListItemHolder listItemHolder = (ListItemHolder) holder;
                Datum datum = (Datum) object;
                String image = ((Details)
                                datum.getProductDetails().get(position))
                        .getImage();
                String title = ((Details)
                                datum.getProductDetails().get(position))
                        .getTitle();
                // The selected row gets a black title and border; other rows get iconColor text
                // and an itemColor border. Both branches set both colors because holders are
                // recycled.
                if (this.selected == position) {
                    listItemHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.black));
                    listItemHolder.circle.setBorderColor(
                            context.getResources().getColor(R.color.black));
                } else {
                    listItemHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.iconColor));
                    listItemHolder.circle.setBorderColor(
                            context.getResources().getColor(R.color.itemColor));
                }
                listItemHolder.titleView.setText(title);
                ImageView imageView = listItemHolder.picture;
                // Both branches load the same URL, with centerCrop and no transition, and differ
                // only in tint. An image name n becomes defaultImageHost + imagePath + n + ".png".
                if (fullSize) {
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
                            .thumbnail(Glide.with(context).load(loadingImage))
                            .into(imageView);
                    // Color 0 is fully transparent, so under ImageView's SRC_ATOP filter the
                    // picture keeps its own colors. Setting it also replaces a black tint that a
                    // recycled view may carry.
                    imageView.setColorFilter(0);
                    return;
                }
                RequestManager listRequestManager = Glide.with(context);
                listRequestManager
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
                        .thumbnail(Glide.with(context).load(loadingImage))
                        .into(imageView);
                // An opaque black filter under SRC_ATOP paints every visible pixel black, so small
                // tiles show only the picture's shape.
                imageView.setColorFilter(
                        context.getResources().getColor(R.color.black));
                return;
            case 1:
                ToolHolder toolHolder = (ToolHolder) holder;
                // The label and the icon come from the ToolItem at this position as string and
                // drawable resource ids.
                toolHolder.label.setText(((ToolItem) ((List) this.content).get(position)).textRes);
                toolHolder.icon
                        .setImageResource(((ToolItem) ((List) this.content).get(position)).iconRes);
                // The selected tool's label and icon turn mainColor and the rest turn black. For
                // example, after a tap on row 2 of a five-tool list, the full rebind paints row 2
                // mainColor and rows 0, 1, 3 and 4 black.
                if (this.selected == position) {
                    toolHolder.label.setTextColor(
                            context.getResources().getColor(R.color.mainColor));
                    toolHolder.icon
                            .setColorFilter(
                                    context.getResources().getColor(R.color.mainColor));
                    return;
                }
                toolHolder.label.setTextColor(
                        context.getResources().getColor(R.color.black));
                toolHolder.icon
                        .setColorFilter(
                                context.getResources().getColor(R.color.black));
                return;
            default:
                OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
                Datum datum2 = (Datum) object;
                String thumb =
                        ((Details)
                                        datum2.getProductDetails()
                                                .get(position))
                                .getThumb();
                // Kind 2 reads thumb, image and title from the same Details entry. The thumb is
                // used only when fullSize is false.
                String image2 =
                        ((Details)
                                        datum2.getProductDetails()
                                                .get(position))
                                .getImage();
                String title2 =
                        ((Details)
                                        datum2.getProductDetails()
                                                .get(position))
                                .getTitle();
                // Same highlight rule as kind 0, applied to the border of the corner layout.
                if (this.selected == position) {
                    optionViewHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.black));
                    optionViewHolder.cornerLayout.setBorderColor(
                            context.getResources().getColor(R.color.black));
                } else {
                    optionViewHolder.titleView.setTextColor(
                            context.getResources().getColor(R.color.iconColor));
                    optionViewHolder.cornerLayout.setBorderColor(
                            context.getResources().getColor(R.color.itemColor));
                }
                optionViewHolder.titleView.setText(title2);
                ImageView imageView2 = optionViewHolder.imageView;
                // At full size the image name is loaded with no suffix added and the tint is
                // cleared. Otherwise the thumb name gets ".png" appended and the result is drawn
                // as an itemColor silhouette.
                if (fullSize) {
                    RequestManager requestManager = Glide.with(context);
                    requestManager
                            .load(xProfile.defaultImageHost + AppUtils.imagePath + image2)
                            .apply(
                                    ((RequestOptions)
                                                    new RequestOptions()
                                                            .centerCrop())
                                            .dontAnimate())
                            .thumbnail(Glide.with(context).load(loadingImage))
                            .into(imageView2);
                    imageView2.setColorFilter(0);
                    return;
                }
                RequestManager optionRequestManager = Glide.with(context);
                optionRequestManager
                        .load(
                                xProfile.defaultImageHost
                                        + AppUtils.imagePath
                                        + thumb
                                        + ".png")
                        .apply(
                                ((RequestOptions)
                                                new RequestOptions()
                                                        .centerCrop())
                                        .dontAnimate())
                        .thumbnail(Glide.with(context).load(loadingImage))
                        .into(imageView2);
                imageView2.setColorFilter(
                        context.getResources().getColor(R.color.itemColor));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type comes from kind, not from viewType: kind 0 inflates item_list for
        // ListItemHolder, kind 1 inflates item_tool for ToolHolder, and any other kind inflates
        // item_bg for OptionViewHolder. These must match the casts in onBindViewHolder.
        // attachToRoot is false because RecyclerView attaches the row.
        int kind = this.kind;
        if (kind == 0) {
            return new ListItemHolder(
                    this,
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_list, viewGroup, false));
        }
        if (kind == 1) {
            return new ToolHolder(
                    this,
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.item_tool, viewGroup, false));
        }
        return new OptionViewHolder(
                this,
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_bg, viewGroup, false));
    }
}
