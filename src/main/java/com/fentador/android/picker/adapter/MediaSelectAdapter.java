package com.fentador.android.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fentador.android.R;
import com.fentador.android.picker.models.AlbumItem;
import com.fentador.android.picker.models.ImageItem;

import java.util.List;

/**
 * Grid cells of the picker: an album (cover and name) or an image (marked when selected).
 */
public final class MediaSelectAdapter extends BaseAdapter {
    public List items;
    public Context context;
    /**
     * Width and height of a cell in pixels, set by the screen from its column count.
     */
    public int itemSize;

    public MediaSelectAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_media, parent, false);
        view.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        ImageView imageView = view.findViewById(R.id.ivMedia);
        TextView nameView = view.findViewById(R.id.tvMedia);
        Object item = items.get(position);
        String path;
        if (item instanceof AlbumItem) {
            path = ((AlbumItem) item).cover;
            nameView.setText(((AlbumItem) item).name);
            nameView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.vSelected).setVisibility(View.GONE);
        } else {
            path = ((ImageItem) item).path;
            nameView.setVisibility(View.GONE);
            view.findViewById(R.id.vSelected).setVisibility(((ImageItem) item).isSelected ? View.VISIBLE : View.GONE);
        }
        Glide.with(context).load(path).centerCrop().into(imageView);
        return view;
    }
}
