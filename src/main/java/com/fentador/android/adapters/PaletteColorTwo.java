/*
 * Immutable holder of one color int, used for DoubleColorAdapter's firstColors list.
 */
package com.fentador.android.adapters;

public final class PaletteColorTwo {

    public final int color;

    public PaletteColorTwo(int color) {
        this.color = color;
    }
}
