/*
 * Displays the image whose path arrives in the "img" intent extra and wires share buttons, each to
 * its own listener built with this activity. onCreate fills sharedFile and previewView before
 * attaching those listeners, so any click sees them already set.
 */
package com.fentador.android.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fentador.android.R;
import com.fentador.android.utils.AppUtils;

import java.io.File;

public class ShareActivity extends BaseActivity {
    public File sharedFile;
    public ImageView previewView;
    public android.support.v4.media.c helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_share);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();

            androidx.work.impl.utils.h.useShortEdgesCutout(attributes);
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        // The helper is initialised first, then AppUtils.showNativeAd and initializeNativeAds run
        // in that order.
        helper = new android.support.v4.media.c(this);
        helper.initializeAd();
        AppUtils.showNativeAd(this, findViewById(R.id.iNative));
        helper.initializeNativeAds();
        findViewById(R.id.ivClose).setOnClickListener(
                new ShareBackClickListener(this));
        // The extra must hold a file path string; Glide loads from that File on the application
        // context, so the request is not tied to this activity's lifecycle.
        File file = new File(getIntent().getExtras().getString("img"));
        this.sharedFile = file;
        this.previewView = findViewById(R.id.iView);
        // Loads the file into the preview as a Drawable.
        Glide.with(getApplicationContext()).load(file).into(this.previewView);

        //Share Implementation
        findViewById(R.id.ivFb).setOnClickListener(new ShareFacebookClickListener(this));
        View findViewById = findViewById(R.id.llShare);
        findViewById.setVisibility(View.VISIBLE);
        findViewById(R.id.ivInsta).setOnClickListener(new ShareInstagramClickListener(this));
        findViewById(R.id.ivOther).setOnClickListener(new ShareOtherClickListener(this));
        findViewById(R.id.ivTwitter).setOnClickListener(new ShareTwitterClickListener(this));
        findViewById(R.id.ivWhats).setOnClickListener(new ShareWhatsAppClickListener(this));
    }

    /**
     * The back key closes the screen at once, with no confirmation dialog.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
