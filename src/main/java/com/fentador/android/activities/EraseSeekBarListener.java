/*
 * Seek bar listener shared by several erase controls, where kind chooses which BrushCanvasView
 * setting the bar drives. Kinds 0 to 2 map progress to an offset around 150, and kind 3 maps it to
 * a brush radius; these update live while the user drags. Any other kind acts only when the drag
 * ends: it sets a threshold and starts a DripEraseTask. Every path reads editorView from the
 * activity at call time.
 */
package com.fentador.android.activities;

import android.widget.SeekBar;

import com.fentador.android.views.BrushCanvasView;
import com.fentador.android.views.DripEraseTask;

public final class EraseSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Fixed for each instance. Values 0 to 3 act in onProgressChanged, and any other value acts in
     * onStopTrackingTouch.
     */
    public final int kind;
    public final EraseActivity activity;

    public EraseSeekBarListener(EraseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                EraseActivity eraseActivity = this.activity;
                BrushCanvasView brushCanvasView = eraseActivity.editorView;
                if (brushCanvasView != null) {
                    // The threshold is progress plus 10, so progress 0 gives 10 and progress 90
                    // gives 100.
                    brushCanvasView.setThreshold(seekBar.getProgress() + 10);
                    BrushCanvasView brushCanvasView2 = eraseActivity.editorView;
                    // A new erase pass starts only when a mask exists and no pass is running. The
                    // flag is set before execute, so a second release cannot start another task
                    // while one is running.
                    if (brushCanvasView2.maskBitmap != null && !brushCanvasView2.isProcessing) {
                        brushCanvasView2.isProcessing = true;
                        new DripEraseTask(brushCanvasView2, BrushCanvasView.autoEraseColor, 0).execute(new Void[0]);
                    }
                }
                return;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // editorView can be null before the activity sets it up; progress changes are then ignored.
        switch (this.kind) {
            case 0:
                BrushCanvasView brushCanvasView = this.activity.editorView;
                if (brushCanvasView != null) {
                    // The offset is progress minus 150: progress 0 gives -150, 150 gives 0 and 200
                    // gives 50. invalidate then redraws the view with the new value.
                    brushCanvasView.setOffset(progress - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 1:
                BrushCanvasView brushCanvasView2 = this.activity.editorView;
                if (brushCanvasView2 != null) {
                    brushCanvasView2.setOffset(progress - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 2:
                BrushCanvasView brushCanvasView3 = this.activity.editorView;
                if (brushCanvasView3 != null) {
                    brushCanvasView3.setOffset(progress - 150);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            case 3:
                BrushCanvasView brushCanvasView4 = this.activity.editorView;
                if (brushCanvasView4 != null) {
                    // The radius is progress plus 2, so at progress 0 the brush radius is still 2.
                    brushCanvasView4.setRadius(progress + 2);
                    this.activity.editorView.invalidate();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
