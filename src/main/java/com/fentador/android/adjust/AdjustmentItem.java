/*
 * Base for one adjustment: a type code, the selected curve index (-1 when none), per-value curves
 * and labels, and a filter factory.
 */
package com.fentador.android.adjust;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class AdjustmentItem {

    public int type;
    public int selectedIndex = -1;
    public ArrayList<AdjustValueRange> curves = new ArrayList();
    public ArrayList<String> labels = new ArrayList();

    public abstract GPUImageFilter createFilter();
}
