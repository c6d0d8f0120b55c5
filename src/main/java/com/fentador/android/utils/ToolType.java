package com.fentador.android.utils;

/**
 * The tools of the editor strips. NONE and FRAME are listed by no strip.
 */
public enum ToolType {
    NONE, PROFILE, DRIP, FRAME, STICKER, PATTERN, DEGRADE, COLOR, ADJUST, ERASE, MAGIC, LASSO, RESTORE, ZOOM
}
