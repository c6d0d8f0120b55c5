// Stand-in for the Google Mobile Ads internals (shrunk name): the signal loader failure listener.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class h10 implements OnFailureListener {
    public h10(Object owner, int kind) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("Ads", "signal load failed", e);
    }
}
