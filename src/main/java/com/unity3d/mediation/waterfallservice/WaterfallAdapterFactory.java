/*
 * Lets the waterfall build an adapter per ad network and name the adapter class for not-found
 * reports.
 */
package com.unity3d.mediation.waterfallservice;

import androidx.annotation.NonNull;

import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface WaterfallAdapterFactory
{
    @NonNull
    AdapterInstance createAdapter(@NonNull AdNetwork adNetwork);

    @NonNull
    Class getAdapterClass();
}
