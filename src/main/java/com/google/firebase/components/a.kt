package com.google.firebase.components

import android.os.Handler
import android.os.Looper

object a {

    @JvmField
    val backgroundThread: b = com.ironsource.environment.e.b("isadplayer-background")

    @JvmField
    val callbackThread: b = com.ironsource.environment.e.b("isadplayer-publisher-callbacks")

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each thread must start before a() runs so that its looper exists. Tasks posted earlier are
     * dropped.
     */
    init {
        backgroundThread.start()
        backgroundThread.a()
        callbackThread.start()
        callbackThread.a()
    }

    @JvmStatic
    fun a(): Looper? = backgroundThread.looper

    fun a(action: Runnable) {
        // Even with zero delay, the action runs after messages already queued on the main thread.
        mainHandler.postDelayed(action, 0)
    }

    fun b(action: Runnable) = backgroundThread.a(action, 0)

    fun c(action: Runnable) = callbackThread.a(action, 0)

}
