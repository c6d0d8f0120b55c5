package com.google.firebase.components

import android.os.Handler
import android.os.Looper

object a {

    @JvmField
    val c: b = com.ironsource.environment.e.b("isadplayer-background")

    @JvmField
    val d: b = com.ironsource.environment.e.b("isadplayer-publisher-callbacks")

    @JvmField
    val b = Handler(Looper.getMainLooper())

    /**
     * Each thread must start before a() runs so that its looper exists. Tasks posted earlier are
     * dropped.
     */
    init {
        c.start()
        c.a()
        d.start()
        d.a()
    }

    @JvmStatic
    fun a(): Looper? = c.looper

    fun a(action: Runnable) {
        // Even with zero delay, the action runs after messages already queued on the main thread.
        b.postDelayed(action, 0)
    }

    fun b(action: Runnable) = c.a(action, 0)

    fun c(action: Runnable) = d.a(action, 0)

}
