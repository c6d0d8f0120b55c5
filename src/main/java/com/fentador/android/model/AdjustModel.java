package com.fentador.android.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the Adjust screen's tool strip: icon and label.
 */
public final class AdjustModel {
    private final Drawable icon;
    private final String text;

    /**
     * Both fields are final and set only here. A null icon or text is kept as given.
     */
    public AdjustModel(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
