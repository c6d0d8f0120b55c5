package com.fentador.android.views;

import android.view.View;

import com.fentador.android.activities.AdjustActivity;

/**
 * Done of the slider panel: keeps the values, applies the adjustment and closes the panel.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final SlideFragment fragment;

    public DoneClickListener(SlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ((AdjustActivity) fragment.requireActivity()).showAdjustment(fragment.adjustGroup);
    }
}
