package com.unity3d.mediation.mediationadapter.ad;

/** What a shown adapter ad reports back to. */
public interface ImpressionListener {
}
