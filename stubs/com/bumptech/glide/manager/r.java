// Stand-in for Play Core's task listener queue, which the shrinker filed under com.bumptech.glide.manager.r:
// m runs the listeners that wait for the task.
package com.bumptech.glide.manager;

public final class r {
    public void m(androidx.emoji2.text.s task) {
        task.runPending();
    }
}
