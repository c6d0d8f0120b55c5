/*
 * Immutable value for one swatch: the color int applied as a view background.
 */
package com.fentador.android.adapters;

public final class ColorItem {
    public final int color;

    public ColorItem(int color) {
        this.color = color;
    }
}
