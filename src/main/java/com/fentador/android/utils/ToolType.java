package com.fentador.android.utils;

/**
 * The tools of the editor strips. The screens switch on ordinal(), so the order is fixed:
 * NONE and FRAME only hold the places 0 and 3.
 */
public enum ToolType {
    NONE, PROFILE, DRIP, FRAME, STICKER, PATTERN, DEGRADE, COLOR, ADJUST, ERASE, MAGIC, LASSO, RESTORE, ZOOM
}
