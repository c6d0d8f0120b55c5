/*
 * Opens a tapped thumbnail in DisplayActivity. A click maps the holder's current position to the
 * adapter's file list and takes the owning WorkActivity from the adapter's callback. It then
 * starts DisplayActivity for a result, passing the file's absolute path under the uriImage extra
 * with request code 1, so WorkActivity gets the outcome back through its activity-result handling.
 */
package com.fentador.android.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.activities.DisplayActivity;
import com.fentador.android.activities.WorkActivity;
import com.fentador.android.views.CornerImage;


public final class WorkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CornerImage image;
    public final WorkAdapter adapter;

    public WorkViewHolder(WorkAdapter workAdapter, View view) {
        super(view);
        this.adapter = workAdapter;
        this.image = view.findViewById(R.id.iView);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        com.google.firebase.database.core.s callback = this.adapter.activity;
        // With no callback, or while the list is being updated (no position yet), a click does
        // nothing.
        if (callback != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            String absolutePath = this.adapter.files.get(getAdapterPosition()).getAbsolutePath();
            // The callback's owner has to be a WorkActivity, otherwise this cast throws.
            WorkActivity workActivity = (WorkActivity) callback.owner;
            Intent intent = new Intent(workActivity,DisplayActivity.class);
            intent.putExtra("uriImage", absolutePath);
            workActivity.startActivityForResult(intent,1);
        }
    }
}
