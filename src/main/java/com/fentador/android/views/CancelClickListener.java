/*
 * Resets an adjustment panel's item when its close button is clicked. On a click it reads the
 * panel's item and resets every curve of that item. It then pushes the reset outputs into the
 * item's GPUImage filter, choosing the filter class and setters by the item's type code. Finally
 * it hands the item to the hosting AdjustActivity's showAdjustment. SlideFragment creates this
 * listener for its close button after recording each curve's input and output as defaults.
 */
package com.fentador.android.views;

import android.util.Log;
import android.view.View;

import com.fentador.android.activities.AdjustActivity;
import com.fentador.android.adjust.AdjustValueRange;
import com.fentador.android.adjust.AdjustmentOption;

import jp.co.cyberagent.android.gpuimage.filter.*;

public final class CancelClickListener implements View.OnClickListener {
    /**
     * The panel whose item is reset; it is read on each click, so the item is whichever one the
     * panel holds at that moment.
     */
    public final SlideFragment fragment;

    public CancelClickListener(
            SlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Log.i("CLICKED", "cancelBtn");
        SlideFragment fragment = this.fragment;
        // The cast requires the panel's item to be an AdjustmentOption; any other AdjustmentItem
        // throws ClassCastException here.
        AdjustmentOption adjustmentItem = (AdjustmentOption) fragment.adjustGroup;
        // Shared index for the loops of the multi-curve cases; only one case runs per click, so it
        // always starts at 0.
        int i = 0;
        // Each type code expects a matching filter class, and a mismatched filter throws
        // ClassCastException at its cast.
        switch (adjustmentItem.type) {
            case 0:
                // Single-value filter: every curve is reset, but only the first curve's output is
                // applied.
                for (AdjustValueRange range : adjustmentItem.curves) {
                    range.reset();
                }
                GPUImageContrastFilter valueFilter = (GPUImageContrastFilter) adjustmentItem.filter;
                // curves.get(0) requires at least one curve.
                valueFilter.setContrast(adjustmentItem.curves.get(0).output);
                break;
            case 1:
                for (AdjustValueRange range2 : adjustmentItem.curves) {
                    range2.reset();
                }
                ((GPUImageEmbossFilter) adjustmentItem.filter).setIntensity(adjustmentItem.curves.get(0).output);
                break;
            case 2:
                for (AdjustValueRange range3 : adjustmentItem.curves) {
                    range3.reset();
                }
                GPUImageBrightnessFilter valueFilter2 = (GPUImageBrightnessFilter) adjustmentItem.filter;
                valueFilter2.setBrightness(adjustmentItem.curves.get(0).output);
                break;
            case 3:
                // Curve 0 sets highlights and curve 1 sets shadows; any further curves are reset
                // but not applied. Each curve is reset before its output is read, so the filter
                // gets the value after the reset.
                while (i < adjustmentItem.curves.size()) {
                    adjustmentItem.curves.get(i).reset();
                    float value = adjustmentItem.curves.get(i).output;
                    if (i == 0) {
                        GPUImageHighlightShadowFilter shaderFilter = (GPUImageHighlightShadowFilter) adjustmentItem.filter;
                        shaderFilter.setHighlights(value);
                    } else if (i == 1) {
                        GPUImageHighlightShadowFilter shaderFilter2 = (GPUImageHighlightShadowFilter) adjustmentItem.filter;
                        shaderFilter2.setShadows(value);
                    }
                    i++;
                }
                break;
            case 4:
                // As in the other single-value cases, all curves are reset and only curve 0 sets
                // the hue.
                for (AdjustValueRange range4 : adjustmentItem.curves) {
                    range4.reset();
                }
                ((GPUImageHueFilter) adjustmentItem.filter).setHue(adjustmentItem.curves.get(0).output);
                break;
            case 5:
                // Curves 0, 1 and 2 set red, green and blue in that order.
                while (i < adjustmentItem.curves.size()) {
                    adjustmentItem.curves.get(i).reset();
                    float value2 = adjustmentItem.curves.get(i).output;
                    if (i == 0) {
                        ((GPUImageRGBFilter) adjustmentItem.filter).setRed(value2);
                    } else if (i == 1) {
                        ((GPUImageRGBFilter) adjustmentItem.filter).setGreen(value2);
                    } else if (i == 2) {
                        ((GPUImageRGBFilter) adjustmentItem.filter).setBlue(value2);
                    }
                    i++;
                }
                break;
            case 6:
                for (AdjustValueRange range5 : adjustmentItem.curves) {
                    range5.reset();
                }
                GPUImageSaturationFilter valueFilter3 = (GPUImageSaturationFilter) adjustmentItem.filter;
                valueFilter3.setSaturation(adjustmentItem.curves.get(0).output);
                break;
            case 7:
                for (AdjustValueRange range6 : adjustmentItem.curves) {
                    range6.reset();
                }
                GPUImageSharpenFilter paramFilter = (GPUImageSharpenFilter) adjustmentItem.filter;
                paramFilter.setSharpness(adjustmentItem.curves.get(0).output);
                break;
            case 8:
                for (AdjustValueRange range7 : adjustmentItem.curves) {
                    range7.reset();
                }
                GPUImageVibranceFilter valueFilter4 = (GPUImageVibranceFilter) adjustmentItem.filter;
                float value3 = adjustmentItem.curves.get(0).output;
                // The filter keeps the value, and passes it to the shader once it is initialized.
                valueFilter4.setVibrance(value3);
                break;
            case 9:
                // Curve 0 sets where the vignette starts and curve 1 where it ends.
                while (i < adjustmentItem.curves.size()) {
                    adjustmentItem.curves.get(i).reset();
                    float value4 = adjustmentItem.curves.get(i).output;
                    if (i == 0) {
                        ((GPUImageVignetteFilter) adjustmentItem.filter).setVignetteStart(value4);
                    } else if (i == 1) {
                        ((GPUImageVignetteFilter) adjustmentItem.filter).setVignetteEnd(value4);
                    }
                    i++;
                }
                break;
            // Every type code not matched above, including negative ones, is treated as white
            // balance: curve 0 is the temperature and curve 1 is the tint.
            default:
                while (i < adjustmentItem.curves.size()) {
                    adjustmentItem.curves.get(i).reset();
                    float value5 = adjustmentItem.curves.get(i).output;
                    if (i == 0) {
                        ((GPUImageWhiteBalanceFilter) adjustmentItem.filter).setTemperature(value5);
                    } else if (i == 1) {
                        // The tint is scaled down by the filter: an output of 50 is applied as 0.5.
                        ((GPUImageWhiteBalanceFilter) adjustmentItem.filter).setTint(value5);
                    }
                    i++;
                }
                break;
        }
        ((AdjustActivity) fragment.requireActivity()).showAdjustment(fragment.adjustGroup);
    }
}
