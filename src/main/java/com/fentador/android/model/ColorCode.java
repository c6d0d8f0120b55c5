package com.fentador.android.model;

import java.util.Arrays;
import java.util.List;

/**
 * The swatch palettes: colorList for solid backgrounds, colorList1 and colorList2 for the drip
 * colour pairs (read at the same index).
 */
public final class ColorCode {
    private ColorCode() {
    }

    /**
     * Arrays.asList gives a new fixed-size list on every call. add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> colorList() {
        return Arrays.asList("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
                "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
                "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B");
    }

    /**
     * colorList1 and colorList2 both hold 12 entries and are read at the same index. Changing the
     * length of one breaks the pairing.
     */
    public static List<String> colorList1() {
        return Arrays.asList("#000000", "#FFFFFF", "#F44336", "#2196F3", "#4CAF50", "#FFEB3B",
                "#9C27B0", "#FF9800", "#00BCD4", "#E91E63", "#795548", "#607D8B");
    }

    public static List<String> colorList2() {
        return Arrays.asList("#FFFFFF", "#000000", "#FFEB3B", "#FF5722", "#E91E63", "#3F51B5",
                "#CDDC39", "#009688", "#673AB7", "#8BC34A", "#FFC107", "#03A9F4");
    }
}
