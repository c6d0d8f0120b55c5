/*
 * Shows the finished composite in three CornerImage previews, taking AppUtils.sharedBitmap when
 * set and otherwise the bitmap kept in the static previewBitmap from an earlier instance. It also
 * sets up a banner through the ad helper, which is torn down on back and reloaded in onResume.
 */
package com.fentador.android.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.fentador.android.R;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.views.CornerImage;

public class PreviewActivity extends BaseActivity {

    public CornerImage facebookImage, instagramImage, whatsappImage;
    public android.support.v4.media.c mediaHelper;

    /**
     * Static, so the last shown bitmap outlives this activity and is reused by the next instance.
     */
    public static Bitmap previewBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();
        setContentView(R.layout.activity_preview);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.work.impl.utils.h.useShortEdgesCutout(getWindow().getAttributes());
            findViewById(R.id.vStatus).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.ivClose).setOnClickListener(new PreviewBackClickListener(this));
        // AppUtils.sharedBitmap takes priority; when it is null the previous static
        // previewBitmap is reused, which may itself be null and leave the images blank.
        Bitmap compositeBitmap = AppUtils.sharedBitmap;
        if (compositeBitmap != null) {
            previewBitmap = compositeBitmap;
        }

        facebookImage = findViewById(R.id.ivFacebook);
        instagramImage = findViewById(R.id.ivInstagram);
        whatsappImage = findViewById(R.id.ivWhatsapp);
        this.facebookImage.setImageBitmap(previewBitmap);
        this.instagramImage.setImageBitmap(previewBitmap);
        this.whatsappImage.setImageBitmap(previewBitmap);

        // The ad helper is created only after the three previews are filled.
        mediaHelper = new android.support.v4.media.c(this);
        mediaHelper.initializeAd();
        mediaHelper.setupBanner();
    }

    @Override
    public final void onBackPressed() {
        // finish() comes before destroyBanner(), unlike PatternActivity, where it runs after
        // showing the exit dialog.
        finish();
        mediaHelper.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mediaHelper.reloadIronSourceBanner();
    }
}
