/*
 * Edits a profile picture: pendingBitmap is shown in imageView with a DragTouchListener, over a
 * backgroundView that tabs, seek bars and an overlay layer change. onCreate reads the profile data
 * from the iProfile.json asset and the sticker data from AppUtils, builds one tab per Datum for
 * each, and fills the first tab's list when a tab is selected. onToolSelected switches between the
 * profile, sticker and adjust panels, and addImageOverlay stacks StickerViews in squareLayout with
 * only the newest in edit mode. The back key is intercepted by a confirmation dialog.
 */
package com.fentador.android.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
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

import androidx.appcompat.widget.l2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fentador.android.R;
import com.fentador.android.adapters.ColorSelectListener;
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

public class ProfileActivity extends BaseActivity implements
        ColorSelectListener, ActivityHolder {
    /**
     * Static, so whatever bitmap it holds when onCreate runs is the one put into imageView.
     */
    public static Bitmap pendingBitmap;
    public android.support.v4.media.c helper;
    public RecyclerView toolList;
    public RecyclerView backgroundList;
    /**
     * Both models start null and are set in onCreate from JSON; the tab loops further down read
     * them.
     */
    public RingModel profileModel = null;
    public RingModel stickerModel = null;
    public TabLayout stickerTabs;
    public TabLayout profileTabs;
    public RecyclerView stickerList;
    public SeekBar rotateSeekBar;
    public SeekBar colorSeekBar;
    public ImageView backgroundView;
    public ImageView hiddenView;
    public ImageView imageView;
    public SquareLayout squareLayout;
    /**
     * The StickerView currently in edit mode, or null; addImageOverlay and onToolSelected take it
     * out of edit mode before switching.
     */
    public StickerView activeOverlay;

    /**
     * Loads the image at imagePath as a bitmap and hands it to an ActivityImageTarget with mode
     * 1.
     */
    public static void loadBackground(ProfileActivity activity, String imagePath) {
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(activity).asBitmap().load(imagePath);
        request.into(new ActivityImageTarget(activity, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_profile);

        // The vStatus view is shown only from API 28 (P) on, alongside the cutout call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();

            androidx.work.impl.utils.h.useShortEdgesCutout(attributes);
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }
        // helper is built and these calls are made in this order before any view setup; the
        // interstitial call is given xProfile.launchCount.
        helper = new android.support.v4.media.c(this);
        helper.initializeAd();
        helper.setupBanner();
        helper.initializeInterstitial(xProfile.launchCount);

        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String json;
            try {
                InputStream stream = getAssets().open("iProfile.json");
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                // A read failure leaves json null, and Gson returns null for null input, so
                // profileModel then stays null.
                json = null;
            }

            profileModel = gson.fromJson(json, RingModel.class);
            stickerModel = new com.google.gson.Gson().fromJson(AppUtils.getStickerJson(this), RingModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("ContentValues", "onCreate: setFrame " + stickerModel.getData());
        Log.e("ContentValues", "onCreate: setFrame " + profileModel.getData());

        squareLayout = findViewById(R.id.iSquare);
        toolList = findViewById(R.id.rvTool);
        backgroundList = findViewById(R.id.rvBg);
        stickerTabs = findViewById(R.id.tabStickers);
        profileTabs = findViewById(R.id.tabProfile);
        stickerList = findViewById(R.id.rvStickers);
        rotateSeekBar = findViewById(R.id.sbRotate);
        colorSeekBar = findViewById(R.id.sbColor);
        hiddenView = findViewById(R.id.ivGone);
        backgroundView = findViewById(R.id.iBg);
        imageView = findViewById(R.id.ivImage);
        imageView.setImageBitmap(pendingBitmap);
        com.bumptech.glide.Glide.with(this).load(R.drawable.iv_loading).into(hiddenView);

        // Only the foreground image gets the drag listener; the rotation and hue bars act on
        // backgroundView through ProfileSeekBarListener modes 0 and 1.
        imageView.setOnTouchListener(new DragTouchListener());
        backgroundList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rotateSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this, 0));
        colorSeekBar.setOnSeekBarChangeListener(new ProfileSeekBarListener(this, 1));

        toolList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The tool strip's adapter gets this activity, which implements ColorSelectListener, and
        // no Datum.
        toolList.setAdapter(new PatternAdapter(this, this, null));

        // Adds one profile tab per Datum; the first one added is selected.
        for (int i = 0; i < profileModel.getData().size(); i++) {
            profileTabs.addTab(profileTabs.newTab().setText(profileModel.getData().get(i).getList_name()));
        }
        Log.e("ContentValues", "onCreate: " + profileTabs
                .getSelectedTabPosition());
        // A TabLayout selects the first tab added, so this holds when the data has at least one
        // entry; with none the position is -1 and backgroundList gets no adapter.
        if (profileTabs
                .getSelectedTabPosition() == 0) {
            PatternAdapter adapter = new PatternAdapter(this, true, profileModel.getData().get(0),
                    new com.google.gson.internal.bind.h(this, 11));
            backgroundList.setAdapter(adapter);
        }

        // The listener is added after the tabs, so building them does not fire it; it handles only
        // later tab changes, with mode 0.
        profileTabs
                .addOnTabSelectedListener(new ProfileTabSelectedListener(this, 0));

        // Same tab building as the profile tabs, applied to the sticker model.
        for (int i = 0; i < stickerModel.getData().size(); i++) {
            stickerTabs.addTab(stickerTabs.newTab().setText(stickerModel.getData().get(i).getList_name()));
        }
        Log.e("ContentValues", "onCreate: " + stickerTabs
                .getSelectedTabPosition());
        // Same check for stickers: with no sticker data, stickerList gets no adapter.
        if (stickerTabs
                .getSelectedTabPosition() == 0) {
            StickerAdapter adapter = new StickerAdapter(this, stickerModel.getData().get(0),
                    new com.google.firebase.components.e(this, 12));
            stickerList.setAdapter(adapter);
        }
        // Mode 1 marks this listener as serving the sticker tabs.
        stickerTabs
                .addOnTabSelectedListener(new ProfileTabSelectedListener(this, 1));
        findViewById(R.id.ivRound).setOnTouchListener(new l2(this, 3));

        // Each bottom-bar button gets its own listener, built with this activity.
        findViewById(R.id.ivHorizontal).setOnClickListener(new ProfileSecondaryClickListener(this));
        findViewById(R.id.ivVertical).setOnClickListener(new ProfileTertiaryClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new ProfileBackClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new ProfileSaveClickListener(this));
        findViewById(R.id.ivPreview).setOnClickListener(new ProfileShareClickListener(this));

        new CheckNet(this).checkConnection();
    }

    @Override
    public final void onToolSelected(ToolType toolType) {

        // Any tool change first takes the active overlay out of edit mode, even for a ToolType not
        // handled below.
        if (activeOverlay != null) {
            activeOverlay.setInEdit(false);
        }
        // Exactly one of the three panels is left shown; an unlisted ToolType leaves the panels as
        // they are.
        if (toolType == ToolType.PROFILE) {
            findViewById(R.id.iAdjust).setVisibility(View.GONE);
            findViewById(R.id.iStickers).setVisibility(View.GONE);
            AppUtils.showView(findViewById(R.id.iProfile));
        } else if (toolType == ToolType.STICKER) {
            findViewById(R.id.iProfile).setVisibility(View.GONE);
            AppUtils.showView(findViewById(R.id.iStickers));
            findViewById(R.id.iAdjust).setVisibility(View.GONE);
        } else if (toolType == ToolType.ADJUST) {
            findViewById(R.id.iProfile).setVisibility(View.GONE);
            AppUtils
                    .showView(findViewById(R.id.iAdjust));
            findViewById(R.id.iStickers).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the back key only shows this dialog.
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);

        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: the back key and outside touches don't dismiss it, leaving only the two
        // buttons.
        dialog.setCancelable(false);
        // A transparent window background lets the dialog_exit layout's own shape show; the window
        // then spans the full width and sits at the bottom.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.setContentView(R.layout.dialog_exit);
        TextView cancelButton = dialog.findViewById(R.id.textViewCancel);
        TextView discardButton = dialog
                .findViewById(R.id.textViewDiscard);

        // Cancel uses DialogDismissListener with mode 2; discard gets this activity and the
        // dialog.
        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 2));
        discardButton.setOnClickListener(new com.google.android.material.snackbar.m(this, 3, dialog));

        dialog.show();
        // The banner is destroyed as soon as the dialog shows; onResume makes a separate banner
        // reload call on the helper.
        helper.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, including the first one after onCreate.
        helper.reloadIronSourceBanner();
    }

    public final void addImageOverlay(final String imagePath) {
        // The overlay is added and made active at once, while Glide fills its bitmap
        // asynchronously through ImageTarget mode 2.
        final StickerView overlay = new StickerView(this);
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this).asBitmap().load(imagePath);
        request.into(new ImageTarget(this, overlay, 2));
        overlay.setOperationListener(new com.google.firebase.database.connection.x(this, 23, overlay));
        android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams
                (android.widget.RelativeLayout.LayoutParams.MATCH_PARENT, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both sides lets the overlay cover the whole square area.
        this.squareLayout.addView(overlay, lp);
        // Only one overlay is in edit mode at a time: the previous one is switched off before the
        // new one takes its place.
        if (activeOverlay != null) {
            activeOverlay.setInEdit(false);
        }
        activeOverlay = overlay;
        overlay.setInEdit(true);
        overlay.setOnTouchListener(new NoOpTouchListener(2));
    }

}
