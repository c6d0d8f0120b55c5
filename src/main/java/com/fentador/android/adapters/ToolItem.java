/*
 * One tool list entry: string and drawable resource ids for its label and icon, plus the ToolType
 * passed on tap.
 */
package com.fentador.android.adapters;

import com.fentador.android.utils.ToolType;

public final class ToolItem {
    public final int iconRes;
    public final ToolType tool;
    public final int textRes;

    public ToolItem(int textRes, int iconRes, ToolType toolType) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.tool = toolType;
    }
}
