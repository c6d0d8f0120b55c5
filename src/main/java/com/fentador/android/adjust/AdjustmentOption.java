/*
 * Builds one GPUImage adjustment from a numeric type code. The constructor creates the filter for
 * that type, from 0 for contrast through 10 for white balance. It sets one label from string
 * resources for each adjustable value and keeps the caller's curves list as given. For vignette it
 * also centers the effect and sets its start and end from the first two curves evaluated at input
 * 0. createFilter hands back that single filter instance on every call.
 */
package com.fentador.android.adjust;

import android.content.Context;
import android.graphics.PointF;

import com.fentador.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.filter.*;

public final class AdjustmentOption extends AdjustmentItem {
    @Override
    public final GPUImageFilter createFilter() {
        // Each case only narrows the static type; every branch returns the object built in the
        // constructor, so repeated calls share one filter and any setting made on it persists.
        switch (this.type) {
            case 0:
                return (GPUImageContrastFilter) this.filter;
            case 1:
                return (GPUImageEmbossFilter) this.filter;
            case 2:
                return (GPUImageBrightnessFilter) this.filter;
            case 3:
                return (GPUImageHighlightShadowFilter) this.filter;
            case 4:
                return (GPUImageHueFilter) this.filter;
            case 5:
                return (GPUImageRGBFilter) this.filter;
            case 6:
                return (GPUImageSaturationFilter) this.filter;
            case 7:
                return (GPUImageSharpenFilter) this.filter;
            case 8:
                return (GPUImageVibranceFilter) this.filter;
            case 9:
                return (GPUImageVignetteFilter) this.filter;
            default:
                return (GPUImageWhiteBalanceFilter) this.filter;
        }
    }

    /**
     * Final and assigned in exactly one constructor branch; its concrete class follows the type
     * code.
     */
    public final GPUImageFilter filter;

    /**
     * For type 9 the constructor reads curves 0 and 1 directly, so a list with fewer than two
     * entries throws IndexOutOfBoundsException.
     */
    public AdjustmentOption(Context context, int type, ArrayList<AdjustValueRange> curves) {
        switch (type) {
            // Although default is written first, it only matches codes without their own case,
            // which here means 0 and anything outside 1 to 10, and all of these build contrast.
            default:
                // Apart from vignette, no branch sets any filter parameter here, so each filter
                // starts with the library's own defaults until a caller applies the curves.
                this.filter = new GPUImageContrastFilter();
                // Copying into a new ArrayList makes the labels resizable, since
                // Collections.singletonList alone returns an immutable list.
                this.labels = new ArrayList(Collections.singletonList(context.getResources().getString(R.string.contrast)));
                this.curves = curves;
                break;
            case 1:
                this.filter = new GPUImageEmbossFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.emboss)));
                this.curves = curves;
                break;
            case 2:
                // Contrast, brightness, hue, saturation and vibrance each take one value.
                this.filter = new GPUImageBrightnessFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.brightness)));
                this.curves = curves;
                break;
            case 3:
                // Highlight/shadow takes two values, like white balance.
                this.filter = new GPUImageHighlightShadowFilter();
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.highlight), context.getString(R.string.shadow)}));
                this.curves = curves;
                break;
            case 4:
                this.filter = new GPUImageHueFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.hue)));
                this.curves = curves;
                break;
            case 5:
                this.filter = new GPUImageRGBFilter();
                // RGB is the only type with three labels, one for each channel in red, green, blue
                // order.
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.blue)}));
                this.curves = curves;
                break;
            case 6:
                this.filter = new GPUImageSaturationFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.saturation)));
                this.curves = curves;
                break;
            case 7:
                this.filter = new GPUImageSharpenFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.sharpen)));
                this.curves = curves;
                break;
            case 8:
                this.filter = new GPUImageVibranceFilter();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.vibrance)));
                this.curves = curves;
                break;
            case 9:
                GPUImageVignetteFilter vignetteFilter = new GPUImageVignetteFilter();
                this.filter = vignetteFilter;
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.start_position), context.getString(R.string.end_position)}));
                this.curves = curves;
                // A center of 0.5, 0.5 places the vignette in the middle of the image in the
                // filter's normalized coordinates.
                vignetteFilter.setVignetteCenter(new PointF(0.5f, 0.5f));
                AdjustValueRange adjustValueRange = curves.get(0);
                // evaluate(0) also records input 0 and that output in the curve.
                vignetteFilter.setVignetteStart(adjustValueRange.evaluate(0.0f));
                AdjustValueRange adjustValueRange2 = curves.get(1);
                // The end edge is set the same way. With thresholds -1 and 1, evaluate(0) returns
                // each curve's mid value, so the vignette starts at the two midpoints.
                vignetteFilter.setVignetteEnd(adjustValueRange2.evaluate(0.0f));
                break;
            case 10:
                this.filter = new GPUImageWhiteBalanceFilter();
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.temperature), context.getString(R.string.tint)}));
                this.curves = curves;
                break;
        }
        this.type = type;
    }
}
