package com.google.firebase.components

import android.os.Handler
import android.os.HandlerThread

class b(name: String) : HandlerThread(name) {

    @JvmField
    var c: Handler? = null

    // Must run after start() so that the looper exists
    fun a() {
        c = Handler(looper)
    }

    /**
     * If a() has not yet created the handler, the task is silently dropped.
     */
    fun a(task: Runnable, delayMilliseconds: Long) {
        if (c != null) {
            c?.postDelayed(task, delayMilliseconds)
        }
    }
}
