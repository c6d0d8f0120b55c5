package com.google.android.material.shape;

import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.DripImageTarget;
import com.fentador.android.adapters.PositionListener;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;
import com.bumptech.glide.Glide;

/**
 * App code under a shrunk name. Kind 17: a drip style picked on the Drip screen; its back layer
 * (name + "_back.png") goes to ivBack and its front layer (name + "_front.png") to ivFront.
 */
public final class f implements PositionListener {
    public final Object d;
    public final int c;

    public f(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public void onItemSelected(int position) {
        DripActivity activity = (DripActivity) d;
        String url = xProfile.defaultImageHost + AppUtils.imagePath
                + activity.assetModel.getData().get(0).getProductDetails().get(position).getImage();
        Glide.with(activity).asBitmap().load(url + "_back.png").into(new DripImageTarget(activity, 0));
        Glide.with(activity).asBitmap().load(url + "_front.png").into(new DripImageTarget(activity, 1));
    }
}
