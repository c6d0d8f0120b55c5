/*
 * Shows an image whose URI arrives as the uriImage string extra, with a close button, a share
 * button and a native ad slot. The ad helper is created and initialized first.
 * AppUtils.showNativeAd then runs on the iNative view, and native ads are initialized last.
 */
package com.fentador.android.activities;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.fentador.android.R;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.views.CornerImage;

public class DisplayActivity extends BaseActivity
{
    public Uri imageUri;
    public CornerImage imageView;
    public android.support.v4.media.c adHelper;

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { WindowManager.LayoutParams pa = getWindow().getAttributes(); androidx.work.impl.utils.h.useShortEdgesCutout(pa); findViewById(R.id.vStatus).setVisibility(View.VISIBLE); }

        imageView = findViewById(R.id.iView);
        // Uri.parse throws NullPointerException on a missing extra, so every launching intent must
        // carry uriImage.
        imageUri = Uri.parse(getIntent().getStringExtra("uriImage"));
        imageView.setImageURI(imageUri);

        findViewById(R.id.ivClose).setOnClickListener(new DisplayCloseClickListener(this));
        findViewById(R.id.ivShare).setOnClickListener(new ShareClickListener(this));

        adHelper = new android.support.v4.media.c(this);
        // Initialized before showNativeAd and initializeNativeAds below, which run in that order.
        adHelper.initializeAd();

        AppUtils.showNativeAd(this, findViewById(R.id.iNative));
        adHelper.initializeNativeAds();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }
}
