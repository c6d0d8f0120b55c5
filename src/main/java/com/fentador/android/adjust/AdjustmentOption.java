package com.fentador.android.adjust;

import android.content.Context;
import android.graphics.PointF;

import com.fentador.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import jp.co.cyberagent.android.gpuimage.filter.f;
import jp.co.cyberagent.android.gpuimage.filter.h;
import jp.co.cyberagent.android.gpuimage.filter.i;
import jp.co.cyberagent.android.gpuimage.filter.j;
import jp.co.cyberagent.android.gpuimage.filter.k;

/**
 * One adjustment tool: type selects the filter and the slider labels; the curves list is kept as
 * passed, not copied.
 */
public final class AdjustmentOption extends AdjustmentItem {
    @Override
    public final f createFilter() {
        // Returns the filter built in the constructor, not a new one, so each cast here must match
        // the class constructed for that type.
        switch (this.type) {
            case 0:
                return (jp.co.cyberagent.android.gpuimage.filter.b) this.filter;
            case 1:
                return (jp.co.cyberagent.android.gpuimage.filter.c) this.filter;
            case 2:
                return (jp.co.cyberagent.android.gpuimage.filter.b) this.filter;
            case 3:
                return (h) this.filter;
            case 4:
                return (jp.co.cyberagent.android.gpuimage.filter.b) this.filter;
            case 5:
                return (i) this.filter;
            case 6:
                return (jp.co.cyberagent.android.gpuimage.filter.b) this.filter;
            case 7:
                return (j) this.filter;
            case 8:
                return (jp.co.cyberagent.android.gpuimage.filter.b) this.filter;
            case 9:
                return (k) this.filter;
            // Type 10, white balance, lands here and matches its h(1) filter.
            default:
                return (h) this.filter;
        }
    }

    public final int type;
    public final f filter;

    public AdjustmentOption(Context context, int i, ArrayList<AdjustValueRange> arrayList) {
        // Although listed first, default only takes values with no case, so 0 and anything above
        // 10 get contrast.
        switch (i) {
            default:
                context.getResources().getString(R.string.contrast);
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.b(1);
                // Each label list is copied into an ArrayList so it can be changed later, which
                // singletonList and Arrays.asList do not allow.
                this.labels = new ArrayList(Collections.singletonList(context.getResources().getString(R.string.contrast)));
                this.curves = arrayList;
                break;
            case 1:
                context.getString(R.string.emboss);
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.c();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.emboss)));
                this.curves = arrayList;
                break;
            case 2:
                context.getString(R.string.brightness);
                // Contrast, brightness, hue, saturation and vibrance build the same filter class,
                // told apart by the arguments 1 to 5.
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.b(2);
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.brightness)));
                this.curves = arrayList;
                break;
            case 3:
                context.getString(R.string.highlight);
                // Highlight/shadow uses argument 0; white balance builds the same class with 1.
                this.filter = new h(0);
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.highlight), context.getString(R.string.shadow)}));
                this.curves = arrayList;
                break;
            case 4:
                context.getString(R.string.hue);
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.b(3);
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.hue)));
                this.curves = arrayList;
                break;
            case 5:
                context.getString(R.string.rgb);
                this.filter = new i();
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.red), context.getString(R.string.green), context.getString(R.string.blue)}));
                this.curves = arrayList;
                break;
            case 6:
                context.getString(R.string.saturation);
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.b(4);
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.saturation)));
                this.curves = arrayList;
                break;
            case 7:
                context.getString(R.string.sharpen);
                this.filter = new j();
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.sharpen)));
                this.curves = arrayList;
                break;
            case 8:
                context.getString(R.string.vibrance);
                this.filter = new jp.co.cyberagent.android.gpuimage.filter.b(5);
                this.labels = new ArrayList(Collections.singletonList(context.getString(R.string.vibrance)));
                this.curves = arrayList;
                break;
            // Only vignette sets its filter up here; it needs curves at index 0 and 1, or get
            // throws IndexOutOfBoundsException.
            case 9:
                context.getString(R.string.vignette);
                jp.co.cyberagent.android.gpuimage.filter.k kVar = new jp.co.cyberagent.android.gpuimage.filter.k();
                this.filter = kVar;
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.start_position), context.getString(R.string.end_position)}));
                this.curves = arrayList;
                kVar.j(new PointF(0.5f, 0.5f));
                AdjustValueRange adjustValueRange = (AdjustValueRange) arrayList.get(0);
                // The inner assignment stores the evaluated value in the field before the call
                // reads it; evaluate(0) also records input 0 and that output in the curve.
                kVar.i(kVar.n = adjustValueRange.evaluate(0.0f), kVar.m);
                AdjustValueRange adjustValueRange2 = (AdjustValueRange) arrayList.get(1);
                kVar.i(kVar.p = adjustValueRange2.evaluate(0.0f), kVar.o);
                break;
            case 10:
                context.getString(R.string.wb);
                this.filter = new h(1);
                this.labels = new ArrayList(Arrays.asList(new String[]{context.getString(R.string.temperature), context.getString(R.string.tint)}));
                this.curves = arrayList;
                break;
        }
        // Set for every branch, including default, so createFilter sees the requested number, not
        // the contrast fallback.
        this.type = i;
    }
}
