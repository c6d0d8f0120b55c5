/*
 * Holds a waterfall id and its ordered line items, which are tried from the first; the private
 * copy keeps later edits to the caller's list out.
 */
package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;


import java.util.ArrayList;

public final class Waterfall
{
    @NonNull
    public final ArrayList items;

    @NonNull
    public final String waterfallId;

    /**
     * Copies the waterfall id and the line items.
     */
    public Waterfall(@NonNull String waterfallId, @NonNull java.util.List items)
    {
        this.waterfallId = waterfallId;

        this.items = new ArrayList(items);
    }
}
