/*
 * Immutable holder of one color int, used for DoubleColorAdapter's secondColors list.
 */
package com.fentador.android.adapters;

public final class PaletteColorOne {

    public final int color;

    public PaletteColorOne(int color) {
        this.color = color;
    }
}
