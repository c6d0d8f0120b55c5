/*
 * Builds the pattern editing screen: onCreate reads three RingModel catalogs from JSON (two asset
 * files and AppUtils sticker JSON), runs asynchronous body segmentation on the static inputBitmap,
 * then wires the tool, background, color and sticker lists, seek bars and buttons to listener
 * objects that hold this activity. onToolSelected swaps which bottom panel is visible, and
 * addSticker stacks StickerView layers on squareLayout, keeping currentSticker as the one in edit
 * mode. Edited results return through the static outputBitmap, and the ad helper's banner is torn
 * down on back and reloaded in onResume.
 */
package com.fentador.android.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.l2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.fentador.android.R;
import com.fentador.android.adapters.ColorSelectListener;
import com.fentador.android.adapters.ItemSelectListener;
import com.fentador.android.adapters.PatternAdapter;
import com.fentador.android.adapters.StickerAdapter;
import com.fentador.android.listener.DragTouchListener;
import com.fentador.android.model.Datum;
import com.fentador.android.model.RingModel;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.utils.CheckNet;
import com.fentador.android.utils.ToolType;
import com.fentador.android.views.SquareLayout;
import com.fentador.android.views.StickerView;
import com.fentador.android.xProfile;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PatternActivity extends BaseActivity implements ItemSelectListener, ColorSelectListener, ActivityHolder {

    /**
     * Static, so the same bitmaps are seen by every instance: onCreate reads inputBitmap as the
     * segmentation source, and onActivityResult reads outputBitmap for request 1024.
     */
    public static Bitmap inputBitmap, outputBitmap;
    public MLImageSegmentationAnalyzer imageSegmentationAnalyzer;
    public SquareLayout squareLayout;
    public ImageView ivBg, ivGone, iBg, ivImage;
    public RecyclerView rvColor, rvBg, rvTool, rvStickers;
    /**
     * The sticker currently in edit mode; null until addSticker runs, and cleared of edit mode
     * whenever a tool is picked or another sticker is added.
     */
    public StickerView currentSticker;
    public SeekBar sbRotate, sbZoom;
    /**
     * Filled in onCreate: patternModel feeds rvBg, degradeModel feeds rvColor under the DEGRADE
     * tool, and categoryModel supplies one sticker tab per entry. Any that fail to load stay null.
     */
    public RingModel patternModel = null, degradeModel = null, categoryModel = null;
    public TabLayout tabStickers;
    public android.support.v4.media.c mediaHelper;
    public int state = 1;

    /**
     * Loads the image at path asynchronously through Glide as a bitmap and hands it to an
     * ActivityImageTarget bound to this activity.
     */
    public static void loadImage(PatternActivity activity, String path) {
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(activity).asBitmap().load(path);
        request.into(new ActivityImageTarget(activity, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_pattern);

        // The cutout setting and the vStatus spacer apply only from API 28 (P), the level where
        // display cutout modes exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.work.impl.utils.h.useShortEdgesCutout(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }
        mediaHelper = new android.support.v4.media.c(this);
        mediaHelper.initializeAd();
        mediaHelper.setupBanner();
        mediaHelper.initializeInterstitial(xProfile.helperSetting);

        findViewById(R.id.ivErase).setOnClickListener(new PatternEraseListener(this));

        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String patternJson;
            try {
                InputStream stream = getAssets().open("iPattern.json");
                // The buffer is sized from available() and filled by one read() call, and the
                // bytes are decoded as UTF-8.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                patternJson = new String(buffer, "UTF-8");
            } catch (IOException e1) {
                e1.printStackTrace();
                // On a read error patternJson becomes null, and Gson's fromJson returns null for a
                // null string, so patternModel ends up null.
                patternJson = null;
            }
            patternModel = gson.fromJson(patternJson, RingModel.class);

            gson = new com.google.gson.Gson();
            String degradeJson = null;
            try {
                InputStream stream = getAssets().open("iDegrade.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                degradeJson = new String(buffer, "UTF-8");
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            degradeModel = gson.fromJson(degradeJson, RingModel.class);
            // Sticker categories come from a JSON string supplied by AppUtils, not from an asset
            // file.
            categoryModel = new com.google.gson.Gson().fromJson(AppUtils.getStickerJson(this), RingModel.class);
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        // Logs the data of each of the three models at error level under the tag "ContentValues".
        StringBuilder message = new StringBuilder();
        message.append("onCreate: setFrame ");
        message.append(patternModel.getData());
        Log.e("ContentValues", message.toString());
        message = new StringBuilder();
        message.append("onCreate: setFrame ");
        message.append(categoryModel.getData());
        Log.e("ContentValues", message.toString());
        message = new StringBuilder();
        message.append("onCreate: setFrame ");
        message.append(degradeModel.getData());
        Log.e("ContentValues", message.toString());
        squareLayout = findViewById(R.id.iSquare);
        rvTool = findViewById(R.id.rvTool);
        rvColor = findViewById(R.id.rvColor);
        rvBg = findViewById(R.id.rvBg);
        tabStickers = findViewById(R.id.tabStickers);
        rvStickers = findViewById(R.id.rvStickers);
        ivBg = findViewById(R.id.ivBg);
        sbRotate = findViewById(R.id.sbRotate);
        sbZoom = findViewById(R.id.sbZoom);
        ivGone = findViewById(R.id.ivGone);
        iBg = findViewById(R.id.iBg);
        ivImage = findViewById(R.id.ivImage);
        // Segmentation only runs when a bitmap was left in the static field; otherwise the
        // not-detected message is shown and the loading image remains.
        Bitmap lastPictureBmp = inputBitmap;
        // BODY_SEG selects body segmentation, which separates a person from the background.
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(MLImageSegmentationSetting.BODY_SEG)
                .create();
        imageSegmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        if (lastPictureBmp != null) {
            MLFrame frame = new MLFrame.Creator().setBitmap(lastPictureBmp).create();
            // Segmentation runs off the main thread; PatternSegmentationListener receives the result and the
            // failure listener handles errors, so views must already be found before this call.
            imageSegmentationAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new PatternSegmentationListener(this))
                    .addOnFailureListener(new com.google.firebase.database.core.s(this, 15));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }
        // The animated loading drawable fills ivGone while segmentation is pending.
        com.bumptech.glide.Glide.with(this).load(R.drawable.iv_loading).into(ivGone);
        ivImage.setOnTouchListener(new DragTouchListener());
        rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One listener class serves both seek bars; mode 0 is passed for rotation and 1 for zoom.
        sbRotate.setOnSeekBarChangeListener(new PatternSeekBarListener(this, 0));
        sbZoom.setOnSeekBarChangeListener(new PatternSeekBarListener(this, 1));
        rvTool.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTool.setAdapter(new PatternAdapter(this, this, 0));
        // The background list shows only the first entry of patternModel's data. The flag is false
        // here and true for the DEGRADE adapter in onToolSelected.
        PatternAdapter patternAdapter = new PatternAdapter(this.patternModel.getData().get(0), this, false, new PatternSegmentationListener(this));
        rvBg.setAdapter(patternAdapter);
        int i = 0;
        while (i < this.categoryModel.getData().size()) {
            // Append the tab; the first tab added becomes the selected one
            tabStickers.addTab(tabStickers.newTab().setText(this.categoryModel.getData().get(i).getList_name()));
            i++;
        }
        Log.e("ContentValues", "onCreate: " + tabStickers.getSelectedTabPosition());
        // With at least one category the first tab is selected, so category 0's stickers are shown
        // at once. With none, TabLayout reports -1 and no sticker adapter is set.
        if(tabStickers.getSelectedTabPosition() == 0){
            StickerAdapter stickerAdapter = new StickerAdapter(this, this.categoryModel.getData().get(0), new com.google.firebase.components.e(this, 11));
            rvStickers.setAdapter(stickerAdapter);
        }
        tabStickers.addOnTabSelectedListener(new com.google.android.material.tabs.h(this , 2));

        findViewById(R.id.ivRound).setOnTouchListener(new l2(this, 2));

        findViewById(R.id.iWhite).setOnClickListener(new PatternWhiteFilterListener(this));
        findViewById(R.id.iBlack).setOnClickListener(new PatternBlackFilterListener(this));
        findViewById(R.id.ivHorizontal).setOnClickListener(new PatternSecondClickListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new PatternFirstClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new PatternBackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new PatternApplyListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new PatternPreviewListener(this));
        // The connection check runs last, after every view and listener is in place.
        new CheckNet(this).checkConnection();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1024 returns an edited image through the static
        // outputBitmap rather than the Intent.
        if (resultCode == RESULT_OK && requestCode == 1024 && PatternActivity.outputBitmap != null) {
            this.ivImage.setImageBitmap(PatternActivity.outputBitmap);
        }
    }

    /**
     * Taking the current sticker out of edit mode first keeps it from staying in edit mode while
     * another panel is in use.
     */
    @Override
    public final void onToolSelected(ToolType toolType) {
        StickerView stickerView = this.currentSticker;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        // Each case hides the other panels and shows one.
        switch (toolType) {
            case STICKER:
                this.rvColor.setVisibility(View.GONE);
                this.rvBg.setVisibility(View.GONE);
                AppUtils.showView(findViewById(R.id.iStickers));
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                return;
            case PATTERN:
                this.rvColor.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppUtils.showView(this.rvBg);
                return;
            // A fresh adapter over the first degradeModel entry is built on every selection,
            // replacing whatever adapter rvColor held before.
            case DEGRADE:
                PatternAdapter patternAdapter = new PatternAdapter(this.degradeModel.getData().get(0), this, true, new com.google.gson.internal.bind.h(this, 10));
                this.rvColor.setAdapter(patternAdapter);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                this.rvBg.setVisibility(View.GONE);
                AppUtils.showView(this.rvColor);
                return;
            // rvColor is shared with DEGRADE; here it gets a StickerAdapter with this activity as
            // both context and listener, so its contents depend on which of the two tools was
            // chosen last.
            case COLOR:
                this.rvBg.setVisibility(View.GONE);
                findViewById(R.id.iAdjust).setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppUtils.showView(this.rvColor);
                StickerAdapter stickerAdapter = new StickerAdapter(this, this);
                this.rvColor.setAdapter(stickerAdapter);
                return;
            case ADJUST:
                this.rvColor.setVisibility(View.GONE);
                this.rvBg.setVisibility(View.GONE);
                AppUtils.showView(findViewById(R.id.iAdjust));
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                return;
            // Any other ToolType leaves the panels as they are.
            default:
                return;
        }
    }

    /**
     * Each call stacks a new full-size StickerView on squareLayout and makes it the only one in
     * edit mode, after switching the previous currentSticker off.
     */
    public final void addSticker(String path) {
        StickerView stickerView = new StickerView(this);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this).asBitmap().load(path);
        // The bitmap arrives asynchronously through Glide, so the view is added and put into edit
        // mode before its image is set.
        request.into(new ImageTarget(this, stickerView, 1));
        stickerView.setOperationListener(new com.google.firebase.database.connection.x(this, 22, stickerView));
        // MATCH_PARENT in both directions makes each sticker layer cover the whole square canvas.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.squareLayout.addView(stickerView, layoutParams);
        StickerView stickerView2 = this.currentSticker;
        if (stickerView2 != null) {
            stickerView2.setInEdit(false);
        }
        this.currentSticker = stickerView;
        stickerView.setInEdit(true);
        stickerView.setOnTouchListener(new NoOpTouchListener(1));
    }

    /**
     * Back does not leave directly; it shows a non-cancelable bottom dialog
     * offering cancel or discard.
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(PatternActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // getAttributes returns the window's live parameters, so the bottom gravity set on this
        // object is applied when it is passed back to setAttributes.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(R.layout.dialog_exit);
        final TextView cancelButton = dialog.findViewById(R.id.textViewCancel);
        final TextView discardButton = dialog.findViewById(R.id.textViewDiscard);
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 1));
        discardButton.setOnClickListener(new com.google.android.material.snackbar.m(this, 2, dialog));
        dialog.show();
        // The banner is torn down as soon as the dialog appears, before the user chooses cancel or
        // discard.
        mediaHelper.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mediaHelper.reloadIronSourceBanner();
    }
}
