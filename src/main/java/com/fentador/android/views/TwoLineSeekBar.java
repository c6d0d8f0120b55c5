/*
 * Maps a float range onto a seek bar's integer progress. setRange fixes the origin and step and
 * sets max as a step count, setValue turns a float into a progress index, and user drags turn
 * progress back into a float for the one registered listener. Call setRange before setValue, since
 * both read min and step.
 */
package com.fentador.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a float range (min to max in steps), reporting the value to its listener.
 */
public class TwoLineSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnSeekChangeListener {
        void onSeekChanged(float value);
    }

    private float min;
    /**
     * Defaults to 1 with min 0, so before setRange the reported value equals the progress.
     */
    private float step = 1f;
    private OnSeekChangeListener listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setRange(int min, int max, float step) {
        this.min = min;
        this.step = step;
        // Max is a step count, e.g. min -100, max 100, step 0.5 gives 200 / 0.5 = 400.
        setMax(Math.round((max - min) / step));
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) / step));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are reported; setValue and other code-driven progress changes arrive
        // with fromUser false. With min -100 and step 0.5, progress 400 reports -100 + 400 * 0.5 =
        // 100.
        if (fromUser && listener != null) listener.onSeekChanged(min + progress * step);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
