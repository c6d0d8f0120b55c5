package com.google.android.gms.internal.ads;

import com.fentador.android.activities.ProfileActivity;
import com.fentador.android.activities.ProfileTabSelectedListener;
import com.fentador.android.adapters.OnStickerPickListener;
import com.fentador.android.adapters.PositionListener;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;

/**
 * App code under a shrunk name. For a category tab of the Profile screen (index): kind 20, a
 * frame picked there becomes the background; kind 21, a sticker picked there is added.
 */
public final class yp0 implements PositionListener, OnStickerPickListener {
    public final Object d;
    public final int index;
    public final int c;

    public yp0(Object owner, int index, int kind) {
        this.d = owner;
        this.index = index;
        this.c = kind;
    }

    @Override
    public void onItemSelected(int position) {
        ProfileActivity activity = ((ProfileTabSelectedListener) d).profileActivity;
        ProfileActivity.loadBackground(activity, xProfile.defaultImageHost + AppUtils.imagePath
                + activity.profileModel.getData().get(index).getProductDetails().get(position).getImage());
    }

    @Override
    public void onStickerPicked(int position) {
        ProfileActivity activity = ((ProfileTabSelectedListener) d).profileActivity;
        activity.addImageOverlay(xProfile.defaultImageHost + AppUtils.imagePath
                + activity.stickerModel.getData().get(index).getProductDetails().get(position).getImage() + ".png");
    }
}
