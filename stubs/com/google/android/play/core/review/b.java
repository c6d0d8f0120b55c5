// Stand-in for Play Core's review info (shrunk name com.google.android.play.core.review.b): the
// confirmation intent (c) and whether the flow was already shown (d).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class b extends ReviewInfo {
    public final PendingIntent c;
    public final boolean d;

    public b(PendingIntent confirmationIntent, boolean shown) {
        c = confirmationIntent;
        d = shown;
    }
}
