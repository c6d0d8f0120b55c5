package com.fentador.android.views;

import android.util.Log;
import android.view.View;

import com.fentador.android.activities.AdjustActivity;
import com.fentador.android.adjust.AdjustValueRange;
import com.fentador.android.adjust.AdjustmentOption;

import java.util.ArrayList;

/**
 * On close, resets every curve of the fragment's adjustment item and writes the reset outputs back
 * into the item's filter, then passes the group to the activity.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final SlideFragment fragment;

    public CancelClickListener(
            SlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Log.i("CLICKED", "cancelBtn");
        SlideFragment fragment = this.fragment;
        // Requires adjustGroup to be a non-null AdjustmentOption; any other item type throws
        // ClassCastException here.
        AdjustmentOption adjustmentItem = (AdjustmentOption) fragment.adjustGroup;
        // Shared counter for the cases that walk the curves by index; it starts at 0 so the first
        // curve is the first one applied.
        int i = 0;
        // The type fixes which filter class the filter is cast to and how many curves it takes, so
        // type and filter must agree or the cast throws.
        switch (adjustmentItem.type) {
            case 0:
                // Every curve is reset before any output is read, so the filter receives the reset
                // value rather than the edited one.
                for (AdjustValueRange range : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range.reset();
                }
                jp.co.cyberagent.android.gpuimage.filter.b valueFilter = (jp.co.cyberagent.android.gpuimage.filter.b) adjustmentItem.filter;
                // curves.get(0) requires at least one curve. The assignment stores the output in k
                // and passes it, with j, to i.
                valueFilter.i(valueFilter.k = ((AdjustValueRange) adjustmentItem.curves.get(0)).output, valueFilter.j);
                break;
            case 1:
                for (AdjustValueRange range2 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range2.reset();
                }
                ((jp.co.cyberagent.android.gpuimage.filter.c) adjustmentItem.filter).j(((AdjustValueRange) adjustmentItem.curves.get(0)).output);
                break;
            case 2:
                for (AdjustValueRange range3 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range3.reset();
                }
                jp.co.cyberagent.android.gpuimage.filter.b valueFilter2 = (jp.co.cyberagent.android.gpuimage.filter.b) adjustmentItem.filter;
                valueFilter2.i(valueFilter2.k = ((AdjustValueRange) adjustmentItem.curves.get(0)).output, valueFilter2.j);
                break;
            case 3:
                // The index selects which pair of fields the value goes into. Curves past index 1
                // are reset but never reach the filter.
                while (i < adjustmentItem.curves.size()) {
                    ((AdjustValueRange) adjustmentItem.curves.get(i)).reset();
                    float value = ((AdjustValueRange) adjustmentItem.curves.get(i)).output;
                    if (i == 0) {
                        jp.co.cyberagent.android.gpuimage.filter.h shaderFilter = (jp.co.cyberagent.android.gpuimage.filter.h) adjustmentItem.filter;
                        shaderFilter.m = value;
                        shaderFilter.i(value, shaderFilter.l);
                    } else if (i == 1) {
                        jp.co.cyberagent.android.gpuimage.filter.h shaderFilter2 = (jp.co.cyberagent.android.gpuimage.filter.h) adjustmentItem.filter;
                        shaderFilter2.k = value;
                        shaderFilter2.i(value, shaderFilter2.j);
                    }
                    i++;
                }
                break;
            case 4:
                for (AdjustValueRange range4 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range4.reset();
                }
                ((jp.co.cyberagent.android.gpuimage.filter.b) adjustmentItem.filter).j(((AdjustValueRange) adjustmentItem.curves.get(0)).output);
                break;
            case 5:
                // Three curves feed this filter; any curve past index 2 is only reset.
                while (i < adjustmentItem.curves.size()) {
                    ((AdjustValueRange) adjustmentItem.curves.get(i)).reset();
                    float value2 = ((AdjustValueRange) adjustmentItem.curves.get(i)).output;
                    if (i == 0) {
                        jp.co.cyberagent.android.gpuimage.filter.i multiFilter = (jp.co.cyberagent.android.gpuimage.filter.i) adjustmentItem.filter;
                        multiFilter.j = value2;
                        multiFilter.i(value2, multiFilter.i);
                    } else if (i == 1) {
                        jp.co.cyberagent.android.gpuimage.filter.i multiFilter2 = (jp.co.cyberagent.android.gpuimage.filter.i) adjustmentItem.filter;
                        multiFilter2.l = value2;
                        multiFilter2.i(value2, multiFilter2.k);
                    } else if (i == 2) {
                        jp.co.cyberagent.android.gpuimage.filter.i multiFilter3 = (jp.co.cyberagent.android.gpuimage.filter.i) adjustmentItem.filter;
                        multiFilter3.n = value2;
                        multiFilter3.i(value2, multiFilter3.m);
                    }
                    i++;
                }
                break;
            case 6:
                for (AdjustValueRange range5 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range5.reset();
                }
                jp.co.cyberagent.android.gpuimage.filter.b valueFilter3 = (jp.co.cyberagent.android.gpuimage.filter.b) adjustmentItem.filter;
                valueFilter3.i(valueFilter3.k = ((AdjustValueRange) adjustmentItem.curves.get(0)).output, valueFilter3.j);
                break;
            case 7:
                for (AdjustValueRange range6 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range6.reset();
                }
                jp.co.cyberagent.android.gpuimage.filter.j paramFilter = (jp.co.cyberagent.android.gpuimage.filter.j) adjustmentItem.filter;
                paramFilter.i(paramFilter.j = ((AdjustValueRange) adjustmentItem.curves.get(0)).output, paramFilter.i);
                break;
            case 8:
                for (AdjustValueRange range7 : (ArrayList<AdjustValueRange>) adjustmentItem.curves) {
                    range7.reset();
                }
                jp.co.cyberagent.android.gpuimage.filter.b valueFilter4 = (jp.co.cyberagent.android.gpuimage.filter.b) adjustmentItem.filter;
                float value3 = valueFilter4.k = ((AdjustValueRange) adjustmentItem.curves.get(0)).output;
                // k always takes the reset value, but i is called only while h is true.
                if (valueFilter4.h) {
                    valueFilter4.i(value3, valueFilter4.j);
                    break;
                }
                break;
            case 9:
                while (i < adjustmentItem.curves.size()) {
                    ((AdjustValueRange) adjustmentItem.curves.get(i)).reset();
                    float value4 = ((AdjustValueRange) adjustmentItem.curves.get(i)).output;
                    if (i == 0) {
                        jp.co.cyberagent.android.gpuimage.filter.k pairFilter = (jp.co.cyberagent.android.gpuimage.filter.k) adjustmentItem.filter;
                        pairFilter.n = value4;
                        pairFilter.i(value4, pairFilter.m);
                    } else if (i == 1) {
                        jp.co.cyberagent.android.gpuimage.filter.k pairFilter2 = (jp.co.cyberagent.android.gpuimage.filter.k) adjustmentItem.filter;
                        pairFilter2.p = value4;
                        pairFilter2.i(value4, pairFilter2.o);
                    }
                    i++;
                }
                break;
            // Covers every type outside 0 to 9, including negative values.
            default:
                while (i < adjustmentItem.curves.size()) {
                    ((AdjustValueRange) adjustmentItem.curves.get(i)).reset();
                    float value5 = ((AdjustValueRange) adjustmentItem.curves.get(i)).output;
                    if (i == 0) {
                        ((jp.co.cyberagent.android.gpuimage.filter.h) adjustmentItem.filter).j(value5);
                    } else if (i == 1) {
                        jp.co.cyberagent.android.gpuimage.filter.h shaderFilter3 = (jp.co.cyberagent.android.gpuimage.filter.h) adjustmentItem.filter;
                        shaderFilter3.m = value5;
                        // Unlike the other cases, the second value is scaled down before it is
                        // applied. An output of 50 is passed as 0.5, while m keeps the unscaled
                        // 50.
                        shaderFilter3.i((float) (value5 / 100.0), shaderFilter3.l);
                    }
                    i++;
                }
                break;
        }
        ((AdjustActivity) fragment.M()).h(fragment.adjustGroup);
    }
}
