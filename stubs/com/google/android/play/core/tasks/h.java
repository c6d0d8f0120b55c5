// Stand-in for Play Core's TaskCompletionSource (shrunk name com.google.android.play.core.tasks.h): its
// task (a).
package com.google.android.play.core.tasks;

public final class h {
    public final androidx.emoji2.text.s a = new androidx.emoji2.text.s();
}
