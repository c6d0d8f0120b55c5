/*
 * Runs an image editing screen with erase, restore, magic, lasso and zoom tools. onCreate wires
 * the undo, redo and lasso buttons, five seek bars and the options strip, measures the display,
 * and posts an ImageImportTask on mainLayout. Every tool and button works on editorView, a
 * BrushCanvasView; while it is null they only show a warning toast. onToolSelected picks an
 * options panel and a canvas mode, undo and redo run ImageImportTask on a new thread, and
 * onDestroy releases the static backup bitmap and any progress dialog still showing.
 */
package com.fentador.android.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.android.R;
import com.fentador.android.adapters.ColorSelectListener;
import com.fentador.android.adapters.PatternAdapter;
import com.fentador.android.listener.ZoomTouchListener;
import com.fentador.android.utils.ToolType;
import com.fentador.android.utils.ImageUtils;
import com.fentador.android.views.BrushCanvasView;
import com.fentador.android.xProfile;

public class EraseActivity extends BaseActivity implements View.OnClickListener, ColorSelectListener {
    public static Bitmap sourceBitmap;
    /**
     * Static, so its value carries from one instance to the next; onCreate resets it to 1 each
     * time the screen is created.
     */
    public static int brushMode = 1;
    public static int targetWidth, targetHeight;
    public static int savedSize;
    public static int savedOffset;
    public static BitmapShader patternShader;
    public static Bitmap backupBitmap;
    public android.support.v4.media.c tracker;
    /**
     * firstRun starts true and is set to false in onCreate.
     */
    public boolean firstRun = true, ready = false;
    /**
     * imageWidth is the display width in pixels. imageHeight is the display height minus
     * ImageUtils.dpToPx(this, 120); for example, if that call returns 360 on a 2340-pixel-high
     * display, imageHeight is 1980.
     */
    public int imageWidth;
    public int imageHeight;
    public SeekBar brushOffsetSeekBar, offsetSeekBar, sizeSeekBar, extractOffsetSeekBar, thresholdSeekBar;
    public LinearLayout autoLayout, eraserLayout, lassoLayout;
    public ImageView undoImageView, redoImageView, cutInImageView, cutOutImageView, backgroundCoverImageView, brushImageView, changeImageView, maskImageView;
    public RelativeLayout mainLayout;
    public BrushCanvasView editorView;
    public Bitmap workingBitmap;
    public String openFrom;
    public RecyclerView optionsRecyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_erase);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.work.impl.utils.h.useShortEdgesCutout(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        Intent intent = getIntent();

        openFrom = intent.getStringExtra("openFrom");

        RelativeLayout seekbarLayout = findViewById(R.id.relativeLayoutSeekBar);

        changeImageView = findViewById(R.id.ivChange);

        mainLayout = findViewById(R.id.main_rel);
        autoLayout = findViewById(R.id.linearLayoutAuto);

        eraserLayout = findViewById(R.id.linearLayoutEraser);

        lassoLayout = findViewById(R.id.lay_lasso_cut);

        cutInImageView = findViewById(R.id.imageViewCutInSide);
        cutOutImageView = findViewById(R.id.imageViewCutOutSide);

        undoImageView = findViewById(R.id.imageViewUndo);
        redoImageView = findViewById(R.id.imageViewRedo);
        backgroundCoverImageView = findViewById(R.id.imageViewBackgroundCover);

        undoImageView.setOnClickListener(this);
        redoImageView.setOnClickListener(this);
        undoImageView.setEnabled(false);
        redoImageView.setEnabled(false);
        cutInImageView.setOnClickListener(this);
        cutOutImageView.setOnClickListener(this);
        brushOffsetSeekBar = findViewById(R.id.seekBarBrushOffset);
        offsetSeekBar = findViewById(R.id.sbOffset);
        extractOffsetSeekBar = findViewById(R.id.seekBarExtractOffset);
        // All five bars share one listener class, and an index from 0 to 4 tells it which bar it
        // serves, in this order: brush offset, offset, extract offset, size, threshold.
        brushOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 0));
        offsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 1));
        extractOffsetSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 2));
        sizeSeekBar = findViewById(R.id.sbSize);
        sizeSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 3));
        thresholdSeekBar = findViewById(R.id.seekBarThreshold);
        thresholdSeekBar.setOnSeekBarChangeListener(new EraseSeekBarListener(this, 4));

        findViewById(R.id.ivClose).setOnClickListener(new EraseBackClickListener(this));

        findViewById(R.id.ivDone).setOnClickListener(new EraseSaveClickListener(this));

        tracker = new android.support.v4.media.c(this);
        tracker.initializeAd();
        tracker.setupBanner();
        tracker.initializeInterstitial(xProfile.launchCount);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int heightPixels = outMetrics.heightPixels;
        imageWidth = outMetrics.widthPixels;

        this.imageHeight = heightPixels - ImageUtils.dpToPx(this, 120.0F);
        firstRun = false;
        brushMode = 1;

        // Posting instead of running directly makes the task run on the UI thread after onCreate
        // has returned, and at least 10 ms later.
        Runnable task = new ImageImportTask(this, 2);
        mainLayout.postDelayed(task, 10);
        findViewById(R.id.ivChange).setOnClickListener(new EraseBackgroundToggleListener(this));

        optionsRecyclerView = findViewById(R.id.rvOptions);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(EraseActivity.this, RecyclerView.HORIZONTAL, false));
        PatternAdapter optionsAdapter = new PatternAdapter(EraseActivity.this, EraseActivity.this);
        optionsRecyclerView.setAdapter(optionsAdapter);
    }

    @Override
    public final void onDestroy() {
        // A static bitmap would outlive this activity. Recycling it frees its pixels, and nulling
        // it keeps any later instance from drawing a recycled bitmap.
        if (backupBitmap != null) {
            backupBitmap.recycle();
            backupBitmap = null;
        }
        try {
            // A progress dialog still showing is dismissed so its window does not leak. Any
            // exception here is printed and destruction continues.
            if (editorView.progressDialog != null && editorView.progressDialog.isShowing()) {
                editorView.progressDialog.dismiss();
            }
        } catch (NullPointerException exNull) {
            exNull.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        if (editorView != null) {
            switch (v.getId()) {
                case R.id.imageViewCutInSide:
                    editorView.applyLassoCut(true);
                    cutInImageView.clearAnimation();
                    cutOutImageView.clearAnimation();
                    return;
                case R.id.imageViewCutOutSide:
                    editorView.applyLassoCut(false);
                    cutInImageView.clearAnimation();
                    cutOutImageView.clearAnimation();
                    return;
                case R.id.imageViewRedo:
                    new Thread(new ImageImportTask(this, 0)).start();
                    return;
                case R.id.imageViewUndo:
                    new Thread(new ImageImportTask(this, 1)).start();
                default:

            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen at once, without the confirmation dialog that DripActivity shows.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onToolSelected(ToolType toolType) {
        // As in onClick, the tools wait for the image to be loaded.
        if (editorView == null) {
            Toast.makeText(this, getResources().getString(R.string.import_img_warning), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each drawing tool turns canvas touch on, clears mainLayout's touch listener, sets a
        // canvas mode, redraws, and shows exactly one options panel. ERASE and RESTORE share the
        // eraser panel and its seek bar. COLOR, STICKER, DRIP and any other value leave the screen
        // unchanged.
        switch (toolType) {
            case ERASE:
                autoLayout.setVisibility(View.GONE);
                eraserLayout.setVisibility(View.VISIBLE);
                lassoLayout.setVisibility(View.GONE);
                editorView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMode(1);
                editorView.invalidate();
                // The bar holds the offset shifted by 150. An offset of -150 gives progress 0 and
                // an offset of 0 gives progress 150. MAGIC, LASSO and RESTORE apply the same shift
                // to their own bar.
                brushOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                break;
            case MAGIC:
                autoLayout.setVisibility(View.VISIBLE);
                eraserLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);
                editorView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMode(2);
                editorView.invalidate();
                offsetSeekBar.setProgress(editorView.getOffset() + 150);
                break;
            case LASSO:
                autoLayout.setVisibility(View.GONE);
                eraserLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.VISIBLE);
                editorView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMode(3);
                editorView.invalidate();
                extractOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                break;
            case RESTORE:
                autoLayout.setVisibility(View.GONE);
                eraserLayout.setVisibility(View.VISIBLE);
                lassoLayout.setVisibility(View.GONE);
                editorView.setTouchEnabled(true);
                mainLayout.setOnTouchListener(null);
                editorView.setMode(4);
                editorView.invalidate();
                brushOffsetSeekBar.setProgress(editorView.getOffset() + 150);
                break;
            // ZOOM is the reverse: canvas touch is off and ZoomTouchListener on mainLayout takes
            // the gestures, with no panel shown and no bar synced. The other cases set the
            // listener back to null, so drawing and zooming never both take touches.
            case ZOOM:
                autoLayout.setVisibility(View.GONE);
                eraserLayout.setVisibility(View.GONE);
                lassoLayout.setVisibility(View.GONE);
                editorView.setTouchEnabled(false);
                mainLayout.setOnTouchListener(new ZoomTouchListener());
                editorView.setMode(0);
                editorView.invalidate();
                break;
        }
    }
}
