package com.google.android.material.shape;

import com.fentador.android.activities.DripActivity;
import com.fentador.android.activities.DripImageTarget;
import com.fentador.android.adapters.PositionListener;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.xProfile;
import com.bumptech.glide.Glide;

/**
 * Holder filed under this shrunk name. Kind 12 holds the mediation SDK's session (value, a ue);
 * kind 11 is the ANR monitor's tick source. Kind 17 is app code: a drip style picked on the Drip
 * screen; its back layer (name + "_back.png") goes to ivBack and its front layer
 * (name + "_front.png") to ivFront. Kind 19: the activity (value) that a rewarded waterfall's
 * adapter loads for (androidx.room.d's default kind).
 */
public final class f implements PositionListener {
    public final int kind;
    public final Object value;

    /**
     * The kind decides what value holds. onItemSelected casts value to DripActivity, so it fits
     * only kind 17.
     */
    public f(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public f(int kind) {
        this(null, kind);
    }

    @Override
    public void onItemSelected(int position) {
        DripActivity activity = (DripActivity) value;
        // It always reads category 0 of assetModel, and the position picks the style.
        String url = xProfile.defaultImageHost + AppUtils.imagePath
                + activity.assetModel.getData().get(0).getProductDetails().get(position).getImage();
        // The two loads are independent, so either layer may arrive first. Target 0 is the back
        // layer and 1 is the front.
        Glide.with(activity).asBitmap().load(url + "_back.png").into(new DripImageTarget(activity, 0));
        Glide.with(activity).asBitmap().load(url + "_front.png").into(new DripImageTarget(activity, 1));
    }
}
