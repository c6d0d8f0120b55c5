/*
 * Click handler for one tool row. It marks the tapped row selected in the holder's PatternAdapter,
 * passes that row's ToolType to the adapter's ColorSelectListener, then rebinds all rows so the
 * highlight moves.
 */
package com.fentador.android.adapters;

import android.view.View;

import java.util.List;

public final class ToolClickListener implements View.OnClickListener {
    public final ToolHolder holder;

    public ToolClickListener(ToolHolder toolHolder) {
        this.holder = toolHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PatternAdapter patternAdapter = holder.adapter;
        // The selection is stored before the listener runs, and the tool is read back at that same
        // index.
        patternAdapter.selected = holder.getLayoutPosition();
        ((ColorSelectListener) patternAdapter.source)
                .onToolSelected(
                        ((ToolItem)
                                        ((List) patternAdapter.content)
                                                .get(patternAdapter.selected))
                                .tool);
        patternAdapter.notifyDataSetChanged();
    }
}
