package com.unity3d.mediation.mediationadapter.ad;

import android.app.Activity;

/** A loaded adapter ad that can be shown. */
public interface MediationAd {
    void show(Activity activity, ImpressionListener listener);

    String getIdentifier();
}
