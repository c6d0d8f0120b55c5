/*
 * Starts two named handler threads, one for background work and one for publisher callbacks, when
 * the object is first used. It then routes runnables to them or to the main looper with zero
 * delay.
 */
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
     * Each thread must start before createHandler() runs so that its looper exists. Tasks posted
     * earlier are dropped.
     */
    init {
        backgroundThread.start()
        backgroundThread.createHandler()
        callbackThread.start()
        callbackThread.createHandler()
    }

    @JvmStatic
    fun backgroundLooper(): Looper? = backgroundThread.looper

    fun postOnMain(action: Runnable) {
        mainHandler.postDelayed(action, 0)
    }

    /**
     * The task runs later on the background thread's looper, never on the caller's thread.
     */
    fun postInBackground(action: Runnable) = backgroundThread.post(action, 0)

    fun postCallback(action: Runnable) = callbackThread.post(action, 0)

}
