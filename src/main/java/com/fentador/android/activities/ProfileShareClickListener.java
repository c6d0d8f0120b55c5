/*
 * Click handler that draws the ProfileActivity's squareLayout into a new bitmap and stores it in
 * AppUtils.sharedBitmap. It then opens PreviewActivity for result under request code 900.
 */
package com.fentador.android.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fentador.android.utils.AppUtils;
import com.fentador.android.views.StickerView;

public final class ProfileShareClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileShareClickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StickerView stickerView = this.activity.activeOverlay;
        if (stickerView != null) {
            stickerView.setInEdit(false);
        }
        View view2 = this.activity.squareLayout;
        // The bitmap takes the view's current size. A view that has not been laid out has width or
        // height 0, and createBitmap then throws IllegalArgumentException.
        Bitmap createBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
        view2.draw(new Canvas(createBitmap));
        if (createBitmap != null) {
            // The bitmap is passed on through a static field, not through intent extras.
            AppUtils.sharedBitmap = createBitmap;
        }
        this.activity.startActivityForResult(new Intent(this.activity, PreviewActivity.class), 900);
    }
}
