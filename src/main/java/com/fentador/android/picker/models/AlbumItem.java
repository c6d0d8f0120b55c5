package com.fentador.android.picker.models;

/**
 * One album of the picker: its name and the path of its newest image, shown as its cover.
 */
public final class AlbumItem {
    public final String name;
    public final String cover;

    public AlbumItem(String name, String cover) {
        this.name = name;
        this.cover = cover;
    }
}
