/*
 * Shows the static pendingBitmap in a crop view locked to square mode and wires six buttons to
 * listener objects that are each built with this activity. onCreate also keeps the launching
 * intent's openFrom extra in a field and sets up the banner and interstitial through the ad
 * helper. Back finishes the activity and tears down the banner, and each resume reloads the
 * banner.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.isseiaoki.simplecropview.CropImageView;
import com.fentador.android.R;
import com.fentador.android.xProfile;

public class CropperActivity extends BaseActivity
{
    public CropImageView cropView;
    public android.support.v4.media.c adHelper;
    /**
     * Static, so the caller must set it before starting the activity; onCreate passes it straight
     * to the crop view.
     */
    public static Bitmap pendingBitmap;
    public String openFrom;

    @Override
    public final void onBackPressed()
    {
        finish();
        adHelper.destroyBanner();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_cropper);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { WindowManager.LayoutParams pa = getWindow().getAttributes(); androidx.work.impl.utils.h.useShortEdgesCutout(pa); findViewById(R.id.vStatus).setVisibility(View.VISIBLE); }

        Intent openIntent = getIntent();
        // Null when the intent has no openFrom extra; it is only stored here.
        openFrom = openIntent.getStringExtra("openFrom");

        adHelper = new android.support.v4.media.c(this);
        adHelper.initializeAd();
        adHelper.setupBanner();
        // Interstitial setup receives the shared launch count from xProfile.
        adHelper.initializeInterstitial(xProfile.launchCount);

        cropView = findViewById(R.id.crop_image_view);
        cropView.setImageBitmap(pendingBitmap);
        cropView.setCropMode(com.isseiaoki.simplecropview.c.SQUARE);

        findViewById(R.id.iLeft).setOnClickListener(new CropLeftClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new CropCloseClickListener(this));
        findViewById(R.id.ivDone).setOnClickListener(new CropDoneClickListener(this));
        findViewById(R.id.iRight).setOnClickListener(new CropRightClickListener(this));
        findViewById(R.id.iVertical).setOnClickListener(new CropVerticalClickListener(this));
        findViewById(R.id.iHorizontal).setOnClickListener(new CropHorizontalClickListener(this));
    }

    @Override
    public final void onResume() { super.onResume(); adHelper.reloadIronSourceBanner(); }
}
