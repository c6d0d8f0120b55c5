package com.unity3d.mediation.mediationadapter.ad.banner;

import android.app.Activity;

public interface b { a a(Activity activity, android.util.Size size, com.bumptech.glide.load.engine.c0 params); }
