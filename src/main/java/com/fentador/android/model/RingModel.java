package com.fentador.android.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a catalogue (drip styles, patterns, gradients, frames, stickers): its categories.
 */
public class RingModel {

    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
