/*
 * Builds an editing screen around the static sourceBitmap. onCreate parses two RingModel catalogs
 * with Gson, one from the iDrip.json asset and one from AppUtils.getStickerJson, starts ML Kit
 * body segmentation on the bitmap and wires the pickers. The first list of the asset catalog fills
 * the background strip, and each list of the second catalog becomes a sticker tab. onToolSelected
 * switches between the color, background and sticker panels, addSticker stacks StickerViews on
 * squareLayout, and onActivityResult shows the static resultBitmap. Back always goes through a
 * confirmation dialog.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.fentador.android.adapters.DoubleColorAdapter;
import com.fentador.android.adapters.ColorSelectListener;
import com.fentador.android.adapters.DripHost;
import com.fentador.android.adapters.PatternAdapter;
import com.fentador.android.adapters.StickerAdapter;
import com.fentador.android.listener.DragTouchListener;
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

public class DripActivity extends BaseActivity implements DripHost, ColorSelectListener, ActivityHolder {

    /**
     * Static, so it is shared by every instance and outlives each one. onCreate reads it once;
     * when it is null no segmentation runs and only a toast is shown.
     */
    public static Bitmap sourceBitmap;
    /**
     * Also static. onActivityResult puts it in the preview only for an OK result with request code
     * 1024, and only when it is not null.
     */
    public static Bitmap resultBitmap;
    public ImageView previewImageView, goneImageView, backImageView, frontImageView;
    public SquareLayout squareLayout;
    public MLImageSegmentationAnalyzer segmenter;
    public RecyclerView bgRecyclerView, colorRecyclerView, stickersRecyclerView, toolRecyclerView;
    public TabLayout tabLayout;
    public StickerView selectedSticker;
    /**
     * The color tool sets it to 3, or to 2 after a palette swap. The sticker and background tools
     * leave it as it is.
     */
    public int stage = 1;
    /**
     * Both are assigned inside one try block whose exceptions are only printed, so a failed parse
     * leaves a field null. An exception while parsing the asset also skips the localModel
     * assignment.
     */
    public RingModel assetModel = null, localModel = null;
    /**
     * Read here only by onToolSelected, where true makes the color tool set stage to 2 rather than
     * 3.
     */
    public boolean isEdited = false;

    public android.support.v4.media.c tracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_drip);

        // Display cutout settings exist only from API 28, so earlier versions skip this and
        // vStatus keeps the visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.work.impl.utils.h.useShortEdgesCutout(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        tracker = new android.support.v4.media.c(this);
        tracker.initializeAd();
        tracker.setupBanner();
        tracker.initializeInterstitial(xProfile.launchCount);

        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String piFile = null;
            // A failed asset read is printed and leaves piFile null; Gson then returns a null
            // model for the null string instead of throwing.
            try {
                InputStream input = this.getAssets().open("iDrip.json");
                int size = input.available();
                byte[] buffer = new byte[size];
                input.read(buffer);
                input.close();
                piFile = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();

            }
            assetModel = gson.fromJson(piFile,
                    RingModel.class);
            localModel = new com.google.gson.Gson().fromJson(AppUtils.getStickerJson(DripActivity.this),
                    RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "onCreate: setFrame " + assetModel.getData());
        Log.e("ContentValues", "onCreate: setFrame " + localModel.getData());

        squareLayout = findViewById(R.id.iSquare);
        toolRecyclerView = findViewById(R.id.rvTool);
        colorRecyclerView = findViewById(R.id.rvColor);
        bgRecyclerView = findViewById(R.id.rvBg);
        tabLayout = findViewById(R.id.tabStickers);
        stickersRecyclerView = findViewById(R.id.rvStickers);

        backImageView = findViewById(R.id.ivBack);
        goneImageView = findViewById(R.id.ivGone);
        frontImageView = findViewById(R.id.ivFront);
        previewImageView = findViewById(R.id.ivImage);

        // BODY_SEG makes the analyzer separate human bodies from the rest of the frame.
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(MLImageSegmentationSetting.BODY_SEG)
                .create();

        segmenter = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        // The analysis runs asynchronously, so its success or failure listener fires later, after
        // onCreate has wired the rest of the screen.
        boolean isBitmap = sourceBitmap != null;
        if (isBitmap) {
            MLFrame frame = new MLFrame.Creator().setBitmap(sourceBitmap).create();
            segmenter.asyncAnalyseFrame(frame)
                    .addOnSuccessListener(new com.google.firebase.database.core.s(this, 13))
                    .addOnFailureListener(new com.google.gson.internal.bind.h(this, 8));
        } else {
            Toast.makeText(getApplicationContext(), R.string.txt_not_detect_human, Toast.LENGTH_SHORT).show();
        }

        // Glide loads the loading drawable asynchronously, and does so whether or not segmentation
        // was started.
        com.bumptech.glide.Glide.with(this)
                .load(R.drawable.iv_loading)
                .into(goneImageView);

        previewImageView.setOnTouchListener(new DragTouchListener());
        colorRecyclerView.setLayoutManager(new LinearLayoutManager(DripActivity.this, RecyclerView.HORIZONTAL, false));
        bgRecyclerView.setLayoutManager(new LinearLayoutManager(DripActivity.this, RecyclerView.HORIZONTAL, false));
        toolRecyclerView.setLayoutManager(new LinearLayoutManager(DripActivity.this, RecyclerView.HORIZONTAL, false));
        toolRecyclerView.setAdapter(new PatternAdapter(DripActivity.this, DripActivity.this, (Object) null));
        colorRecyclerView.setAdapter(new DoubleColorAdapter(DripActivity.this, true));
        // The background strip gets only the first list of assetModel, so the asset catalog must
        // hold at least one list or get(0) throws.
        PatternAdapter patternAdapter = new PatternAdapter(DripActivity.this, false, assetModel.getData().get(0),
                new com.google.android.material.shape.f(this, 17));
        bgRecyclerView.setAdapter(patternAdapter);


        for (int i = 0; i < localModel.getData().size(); i++) {
            // appends the tab to the layout and selects it when it is the first one
            tabLayout.addTab(tabLayout.newTab().setText(localModel.getData().get(i).getList_name()));
        }

        Log.e("ContentValues", "onCreate: " + tabLayout.getSelectedTabPosition());

        // With at least one list the first tab is selected and its position is 0, so the sticker
        // grid starts on list 0. With no lists the position is -1 and no sticker adapter is set,
        // which also avoids get(0) on an empty list.
        if (tabLayout.getSelectedTabPosition() == 0) {
            StickerAdapter catAdapter = new StickerAdapter(DripActivity.this, localModel.getData().get(0),
                    new com.google.firebase.components.e(this, 10));
            stickersRecyclerView.setAdapter(catAdapter);
        }

        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.h(this, 1));

        findViewById(R.id.ivFront).setOnTouchListener(new l2(this, 1));

        findViewById(R.id.ivClose).setOnClickListener(new DripBackListener(this));

        findViewById(R.id.ivErase).setOnClickListener(new DripEraseListener(this));

        findViewById(R.id.ivDone).setOnClickListener(new DripProcessListener(this));

        findViewById(R.id.ivPreview).setOnClickListener(new DripPreviewListener(this));

        new CheckNet(this).checkConnection();
    }

    /**
     * Glide loads req as a bitmap asynchronously into an ImageTarget for the new view, while the
     * view is added to squareLayout at full size at once, before its bitmap arrives. Edit mode
     * then moves from the previously selected sticker to the new one, so only the newest sticker
     * added here is left in edit mode.
     */
    public final void addSticker(String req) {
        StickerView stickerView = new StickerView(this);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(req);
        request.into(new ImageTarget(this, stickerView, 0));
        stickerView.setOperationListener(new com.google.firebase.database.connection.x(this, 21, stickerView));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        squareLayout.addView(stickerView, lp);
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        selectedSticker = stickerView;
        selectedSticker.setInEdit(true);

        stickerView.setOnTouchListener(new NoOpTouchListener(0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must pass; a cancelled result or any other request code leaves the preview
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 1024) {
            if (resultBitmap != null) {
                previewImageView.setImageBitmap(resultBitmap);
            }
        }
    }

    /**
     * Back never leaves directly. The dialog is not cancelable and is docked full width at the
     * bottom, so only its Cancel or Discard button closes it, and only Discard finishes the
     * activity.
     */
    @Override
    public final void onBackPressed() {
        final Dialog dialog = new Dialog(DripActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // The transparent window background means only the dialog_exit layout's own background
        // shows behind its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_exit);

        TextView buttonCancel = dialog.findViewById(R.id.textViewCancel);
        TextView buttonDiscard = dialog.findViewById(R.id.textViewDiscard);

        buttonCancel.setOnClickListener(new DialogDismissListener(dialog, 0));

        // The dialog is dismissed after finish so its window is not left attached to the closing
        // activity.
        buttonDiscard.setOnClickListener(view -> {
            finish();
            dialog.dismiss();
        });

        dialog.show();
        tracker.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        tracker.reloadIronSourceBanner();
    }

    @Override
    public final void onToolSelected(ToolType toolType) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        switch (toolType) {
            case COLOR:
                stage = isEdited ? 2 : 3;
                bgRecyclerView.setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppUtils.showView(colorRecyclerView);
                break;

            case STICKER:
                colorRecyclerView.setVisibility(View.GONE);
                bgRecyclerView.setVisibility(View.GONE);
                AppUtils.showView(findViewById(R.id.iStickers));
                break;

            case DRIP:
                colorRecyclerView.setVisibility(View.GONE);
                findViewById(R.id.iStickers).setVisibility(View.GONE);
                AppUtils.showView(bgRecyclerView);
                break;
        }
    }
}
