// Stand-in for Play Core's review result receiver (shrunk name com.google.android.play.core.review.c):
// completes the task once the review dialog answers.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class c extends ResultReceiver {
    final com.google.android.play.core.tasks.h completion;

    public c(Handler handler, com.google.android.play.core.tasks.h completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle data) {
        completion.a.complete(null);
    }
}
