package com.fentador.android.picker.models;

/**
 * One image of an album in the picker.
 */
public final class ImageItem {
    public final long id;
    public final String name;
    public final String path;
    public boolean isSelected;

    public ImageItem(long id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }
}
