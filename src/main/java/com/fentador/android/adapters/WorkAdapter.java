/*
 * Lists image files as thumbnails. Each row inflates item_works into a WorkViewHolder. Binding
 * turns the file at that position into a file URI and has Glide load it into the holder's
 * CornerImage. The row count is the size of the files list, which is stored as passed rather than
 * copied, so later changes to it appear only after the caller notifies the adapter.
 */
package com.fentador.android.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;

import java.io.File;
import java.util.ArrayList;

public final class WorkAdapter extends RecyclerView.Adapter {
    /**
     * Read by WorkViewHolder on each click; when it is null, taps on rows do nothing.
     */
    public final com.google.firebase.database.core.s activity;
    public final ArrayList<File> files;
    public final Context context;

    public WorkAdapter(Context context, ArrayList<File> files, com.google.firebase.database.core.s callback) {
        this.context = context;
        this.activity = callback;
        this.files = files;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to attach the row
        // itself.
        return new WorkViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_works, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkViewHolder imageViewHolder = (WorkViewHolder) viewHolder;
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        Uri uri = Uri.fromFile(this.files.get(position));
        requestManager.load(uri).into(imageViewHolder.image);
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }
}
