/*
 * Builds a dependency graph from an Android context and closes the graph's event store when
 * closed. The constructor wraps the context in a holder and derives factories from it, using two
 * clock objects. One event-store provider is created and handed to the creation-context factory,
 * the scheduler, the uploader and the work initializer, so they all share it. The top-level
 * provider `h` is built from those three parts. `close` reaches that same store through
 * `eventStoreProvider`.
 */
package com.google.android.datatransport.runtime

import android.content.Context

import androidx.appcompat.app.t0

import com.google.android.play.core.assetpacks.m0
import com.google.firebase.messaging.v

import java.io.Closeable
import java.io.IOException

import kotlin.jvm.internal.u

/**
 * Wires up the providers of the transport runtime and closes its event store on [close].
 */
class j(context: Context?) : Closeable {

    /**
     * This property initializer runs before `init`, so `c` is already set when `init` copies it
     * into a local and passes it to the scheduler, the uploader and the work initializer.
     */
    @JvmField
    var c: javax.inject.a = com.google.android.datatransport.runtime.dagger.internal.a.a(m0.b_3)

    @JvmField
    var applicationContext: androidx.core.view.accessibility.i

    @JvmField
    var e: javax.inject.a

    @JvmField
    var f: com.google.android.datatransport.runtime.backends.e

    @JvmField
    var eventStoreProvider: javax.inject.a

    @JvmField
    var h: javax.inject.a

    init {
        // A null context throws before any field is assigned, so no partly built instance escapes.
        if (context == null) {
            throw NullPointerException("instance cannot be null")
        }
        val contextHolder = androidx.core.view.accessibility.i(context)
        applicationContext = contextHolder
        val clock = okhttp3.internal.platform.d.a
        val monotonicClock = okhttp3.internal.platform.l.a
        val contextFactory = com.google.android.datatransport.runtime.backends.e(contextHolder, clock, monotonicClock, 0)
        e = com.google.android.datatransport.runtime.dagger.internal.a.a(com.bumptech.glide.provider.d(contextHolder, contextFactory, 5))
        f = com.google.android.datatransport.runtime.backends.e(applicationContext, com.google.firebase.b.b_3, kotlin.jvm.internal.i.a, 1)
        val providerOf = com.google.android.datatransport.runtime.dagger.internal.a.a(t0(applicationContext, 19))
        // The same eventStore object goes to every consumer below and to `eventStoreProvider`,
        // which means the store closed by `a()` is the one they used.
        val eventStore = com.google.android.datatransport.runtime.dagger.internal.a.a(r(clock, monotonicClock, u.a, f, providerOf, 2))
        eventStoreProvider = eventStore
        val builder = androidx.work.impl.utils.f(clock, 21)
        val creationContextFactory = v(applicationContext, eventStore, builder, monotonicClock, 0)
        val c = this.c
        val backendProvider = e
        // eventStore fills two argument slots here, so both receive the same provider.
        val scheduler = r(c, backendProvider, creationContextFactory, eventStore, eventStore, 1)
        val uploader = androidx.work.impl.m(applicationContext, backendProvider, eventStore, creationContextFactory, c, eventStore, clock, monotonicClock, eventStore)
        val workInitializer = androidx.work.impl.constraints.trackers.h(c, eventStore, creationContextFactory, eventStore)

        // Assigned last because it needs scheduler, uploader and workInitializer,
        // which are built above.
        h = com.google.android.datatransport.runtime.dagger.internal.a.a(r(clock, monotonicClock, scheduler, uploader, workInitializer, 0))
    }

    @Throws(IOException::class)
    override fun close() {
        // Closing only delegates to `a()`, so an IOException from the store's close passes
        // straight to the caller.
        a()
    }

    /**
     * The cast throws ClassCastException if eventStoreProvider yields anything other than a
     * scheduling.persistence.d.
     */
    @Throws(IOException::class)
    fun a() {
        (eventStoreProvider.b() as com.google.android.datatransport.runtime.scheduling.persistence.d).close()
    }
}
