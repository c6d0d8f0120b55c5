package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;

import com.google.firebase.database.connection.x;

import java.util.ArrayList;

public final class Waterfall
{
    @NonNull
    public final ArrayList items;

    @NonNull
    public final String waterfallId;

    /**
     * Copies the waterfall id and the line items out of the response.
     */
    public Waterfall(@NonNull x response)
    {
        waterfallId = (String) response.d_3;

        items = new ArrayList((ArrayList) response.e);
    }
}
