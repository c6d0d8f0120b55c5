package com.google.firebase.components

import android.os.Handler
import android.os.HandlerThread

class b(name: String) : HandlerThread(name) {

    @JvmField
    var handler: Handler? = null

    // Must run after start() so that the looper exists
    fun createHandler() {
        handler = Handler(looper)
    }

    /**
     * If createHandler() has not yet created the handler, the task is silently dropped.
     */
    fun post(task: Runnable, delayMilliseconds: Long) {
        if (handler != null) {
            handler?.postDelayed(task, delayMilliseconds)
        }
    }
}
