/*
 * Serves three callbacks, and each one casts owner to the type it expects. As a
 * ProfileTabSelectedListener owner, picks in a Profile category tab set a background or add a
 * sticker. As a SlideFragment owner, slider changes go through the curve at index into one setter
 * of the panel's GPUImage filter; the rounded raw slider value shows in the row, and the Adjust
 * screen reapplies the item. The methods choose their work from the owner's type and from
 * item.type, not from kind, so callers must only invoke the method that matches the owner.
 */
package com.google.android.gms.internal.ads;

import com.fentador.android.activities.AdjustActivity;
import com.fentador.android.activities.ProfileActivity;
import com.fentador.android.activities.ProfileTabSelectedListener;
import com.fentador.android.adapters.OnStickerPickListener;
import com.fentador.android.adapters.PositionListener;
import com.fentador.android.adjust.AdjustValueRange;
import com.fentador.android.adjust.AdjustmentOption;
import com.fentador.android.utils.AppUtils;
import com.fentador.android.views.SeekBarRow;
import com.fentador.android.views.SlideFragment;
import com.fentador.android.views.TwoLineSeekBar;
import com.fentador.android.xProfile;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * App code under a shrunk name. For a category tab of the Profile screen (index): kind 20, a
 * frame picked there becomes the background; kind 21, a sticker picked there is added. Kind 22:
 * slider index of the Adjust screen's panel; a new value goes through its curve into the filter,
 * shows in the row and is applied to the picture.
 */
public final class yp0 implements PositionListener, OnStickerPickListener, TwoLineSeekBar.OnSeekChangeListener {
    /**
     * Either a ProfileTabSelectedListener or a SlideFragment; every method casts it without a
     * check, so a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Category position in the Profile models for tab picks; for sliders, the position of both the
     * curve and the row, and which parameter of a multi-slider filter.
     */
    public final int index;
    public final int kind;

    public yp0(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        ProfileActivity activity = ((ProfileTabSelectedListener) owner).profileActivity;
        // The background URL is host + image path + the product's image name, with no extension
        // added, unlike the sticker URL below.
        ProfileActivity.loadBackground(activity, xProfile.defaultImageHost + AppUtils.imagePath
                + activity.profileModel.getData().get(index).getProductDetails().get(position).getImage());
    }

    @Override
    public void onStickerPicked(int position) {
        ProfileActivity activity = ((ProfileTabSelectedListener) owner).profileActivity;
        // Same lookup in stickerModel, with ".png" appended.
        activity.addImageOverlay(xProfile.defaultImageHost + AppUtils.imagePath
                + activity.stickerModel.getData().get(index).getProductDetails().get(position).getImage() + ".png");
    }

    @Override
    public void onSeekChanged(float value) {
        SlideFragment fragment = (SlideFragment) owner;
        AdjustmentOption item = (AdjustmentOption) fragment.adjustGroup;
        // Each slider has its own curve, at the same index as its row; out is in the filter's
        // units, while value stays in slider units.
        float out = ((AdjustValueRange) item.curves.get(index)).evaluate(value);
        // item.type selects the filter class, so item.filter must be an instance of the class cast
        // in that branch.
        switch (item.type) {
            case 0:
                ((GPUImageContrastFilter) item.filter).setContrast(out);
                break;
            case 1:
                ((GPUImageEmbossFilter) item.filter).setIntensity(out);
                break;
            case 2:
                ((GPUImageBrightnessFilter) item.filter).setBrightness(out);
                break;
            case 3:
                // Two-parameter filters: index 0 drives the first parameter and any other index
                // the second.
                if (index == 0) ((GPUImageHighlightShadowFilter) item.filter).setHighlights(out);
                else ((GPUImageHighlightShadowFilter) item.filter).setShadows(out);
                break;
            case 4:
                ((GPUImageHueFilter) item.filter).setHue(out);
                break;
            case 5:
                // Index 0 red, 1 green, any other index blue.
                if (index == 0) ((GPUImageRGBFilter) item.filter).setRed(out);
                else if (index == 1) ((GPUImageRGBFilter) item.filter).setGreen(out);
                else ((GPUImageRGBFilter) item.filter).setBlue(out);
                break;
            case 6:
                ((GPUImageSaturationFilter) item.filter).setSaturation(out);
                break;
            case 7:
                ((GPUImageSharpenFilter) item.filter).setSharpness(out);
                break;
            case 8:
                ((GPUImageVibranceFilter) item.filter).setVibrance(out);
                break;
            case 9:
                if (index == 0) ((GPUImageVignetteFilter) item.filter).setVignetteStart(out);
                else ((GPUImageVignetteFilter) item.filter).setVignetteEnd(out);
                break;
            // Every type from 10 up, and any negative type, is handled as white balance. Below,
            // the row shows Math.round(value), the slider value rather than the curve output.
            default:
                if (index == 0) ((GPUImageWhiteBalanceFilter) item.filter).setTemperature(out);
                else ((GPUImageWhiteBalanceFilter) item.filter).setTint(out);
                break;
        }
        ((SeekBarRow) fragment.rows.get(index)).valueView.setText(String.valueOf(Math.round(value)));
        ((AdjustActivity) fragment.requireActivity()).applyAdjustment(item);
    }
}
