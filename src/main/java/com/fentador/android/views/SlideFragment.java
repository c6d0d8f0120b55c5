/*
 * Shows a bottom panel of up to three sliders for one adjustment item and wires each slider to the
 * matching curve. The item comes from the constructor or, after a system recreate, from
 * AdjustActivity's list at the index saved in the arguments. onViewCreated records each curve's
 * input and output as defaults, fills and shows the used rows, hides the rest, and attaches the
 * Done and close listeners.
 */
package com.fentador.android.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.yp0;
import com.fentador.android.activities.AdjustActivity;
import com.fentador.android.adjust.AdjustValueRange;
import com.fentador.android.adjust.AdjustmentItem;

import java.util.ArrayList;
import java.util.Arrays;

public class SlideFragment extends Fragment {
    /**
     * The item being edited; the Done, close and slider listeners reach it through this field.
     */
    public AdjustmentItem adjustGroup;

    /**
     * Built in onViewCreated with exactly three rows in layout order; row i shows curves.get(i)
     * and labels.get(i).
     */
    public ArrayList<SeekBarRow> rows;

    /**
     * Number of rows shown; the default of 1 holds only until the constructor or onViewCreated
     * sets it to curves.size().
     */
    public int seekCount = 1;

    public String title = "NO-TITLE";

    public ImageView closeButton;

    public ImageView doneButton;

    public TextView titleView;

    /**
     * adjustGroup stays null here; onViewCreated takes it from the screen at the position kept in
     * the arguments.
     */
    public SlideFragment() {
        this.adjustGroup = null;
    }

    /**
     * A null item throws NullPointerException at curves.size() before any field is set.
     */
    public SlideFragment(int selectedIndex, String title, AdjustmentItem adjustGroup) {
        this.adjustGroup = null;

        // The layout has only three rows, so an item with more than three curves makes onViewCreated index
        // past the end of rows.
        this.seekCount = adjustGroup.curves.size();
        this.title = title;
        this.adjustGroup = adjustGroup;
        adjustGroup.selectedIndex = selectedIndex;
        // Kept for a panel that the system recreates with the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putInt("selectedIndex", selectedIndex);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.fentador.android.R.layout.btm_seekbar, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.adjustGroup == null) {
            // Recreated by the system: the item is the screen's own at the kept position, and the
            // screen closes this panel on Done.
            AdjustActivity activity = (AdjustActivity) requireActivity();
            int selectedIndex = requireArguments().getInt("selectedIndex");
            // A list shorter than the saved position throws IndexOutOfBoundsException.
            this.adjustGroup = activity.adjustments.get(selectedIndex);
            this.adjustGroup.selectedIndex = selectedIndex;
            this.seekCount = this.adjustGroup.curves.size();
            this.title = requireArguments().getString("title");
            activity.slideFragment = this;
            activity.toolsRecycler.setVisibility(View.GONE);
        }
        // Store the current values as the defaults
        for (AdjustValueRange range : this.adjustGroup.curves) {
            range.defaultInput = range.input;
            range.defaultOutput = range.output;
        }
        this.closeButton = view.findViewById(com.fentador.android.R.id.ivClose);
        this.doneButton = view.findViewById(com.fentador.android.R.id.ivDone);
        this.titleView = view.findViewById(com.fentador.android.R.id.tvTitle);
        this.rows = new ArrayList<>(Arrays.asList(
                new SeekBarRow(view.findViewById(com.fentador.android.R.id.llSeek1), view.findViewById(com.fentador.android.R.id.sb_1), view.findViewById(com.fentador.android.R.id.tvTitle_1), view.findViewById(com.fentador.android.R.id.tvValue_1)),
                new SeekBarRow(view.findViewById(com.fentador.android.R.id.llSeek2), view.findViewById(com.fentador.android.R.id.sb_2), view.findViewById(com.fentador.android.R.id.tvTitle_2), view.findViewById(com.fentador.android.R.id.tvValue_2)),
                new SeekBarRow(view.findViewById(com.fentador.android.R.id.llSeek3), view.findViewById(com.fentador.android.R.id.sb_3), view.findViewById(com.fentador.android.R.id.tvTitle_3), view.findViewById(com.fentador.android.R.id.tvValue_3))
        ));
        for (int i = 0; i < this.seekCount; i++) {
            this.rows.get(i).container.setVisibility(View.VISIBLE);
            // Thresholds are truncated to int with a step of 1, so thresholds of -100.5 and 100.9
            // give a range of -100 to 100. The slider starts at the curve's input, not its output.
            this.rows.get(i).seekBar.setRange((int) this.adjustGroup.curves.get(i).lowThreshold, (int) this.adjustGroup.curves.get(i).highThreshold, (float) 1);
            this.rows.get(i).seekBar.setValue(this.adjustGroup.curves.get(i).input);
            this.rows.get(i).titleView.setText(this.adjustGroup.labels.get(i));
            final int seekIndex = i;
            this.rows.get(i).seekBar.setOnSeekChangeListener(new yp0(this, seekIndex, 22));
        }
        // Rows from seekCount up to the third are hidden, so a seekCount of 2 hides only the third
        // row and 0 hides all three.
        for (int i2 = this.seekCount; i2 < 3; i2++) {
            this.rows.get(i2).container.setVisibility(View.GONE);
        }
        this.titleView.setText(this.title);
        // Both listeners read adjustGroup when clicked, so they see the item resolved above,
        // including after a recreate.
        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.closeButton.setOnClickListener(new CancelClickListener(this));
    }
}
