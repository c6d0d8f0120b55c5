package com.fentador.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one catalogue item: its title, its image name and its thumbnail name.
 */
public class Details {

    /**
     * The JSON keys come from these annotations, so the fields can be renamed freely. A key
     * missing from the JSON leaves its field null.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("thumb")
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getThumb() {
        return thumb;
    }
}
