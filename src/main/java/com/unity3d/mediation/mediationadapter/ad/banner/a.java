package com.unity3d.mediation.mediationadapter.ad.banner;

public interface a { void c(com.google.firebase.installations.a loadListener); }
