/*
 * Groups the views of one slider row (container, seek bar, title label and value label) so that
 * SlideFragment can show, hide and fill each row by its index.
 */
package com.fentador.android.views;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class SeekBarRow {
    public final TwoLineSeekBar seekBar;

    public final TextView titleView;

    public final TextView valueView;

    public final LinearLayout container;

    public SeekBarRow(LinearLayout container, TwoLineSeekBar seekBar, TextView tvTitle, TextView tvValue) {
        this.container = container;
        this.seekBar = seekBar;
        this.titleView = tvTitle;
        this.valueView = tvValue;
    }
}
