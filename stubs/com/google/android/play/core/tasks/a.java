// Stand-in for Play Core's OnCompleteListener (shrunk name com.google.android.play.core.tasks.a).
package com.google.android.play.core.tasks;

public interface a {
    void c(androidx.emoji2.text.s task);
}
