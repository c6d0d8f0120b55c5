/*
 * Bundles many small factory, callback and converter roles into one class whose mutable `variant`
 * number, set at construction, picks which branch the shared interface methods take. Most methods
 * build and return a fresh object per call, while a few hand back shared instances or only read
 * their arguments. A static helper rebuilds a saved-state handle from bundles. A reflection helper
 * rewrites a view's visibility bits, caching the looked-up field in companion fields that every
 * instance shares. Other members convert internal work records into work info objects, copy GIF
 * data into a byte resource, and open and close file streams.
 */
package com.google.firebase.heartbeatinfo

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.app.t0
import androidx.lifecycle.SavedStateHandle as k0
import androidx.work.k

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.model.t
import com.bumptech.glide.load.model.u
import com.bumptech.glide.load.model.z
import com.bumptech.glide.load.resource.bitmap.f0
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.manager.n
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.consent_sdk.b0
import com.google.android.gms.internal.consent_sdk.w
import com.google.android.play.core.assetpacks.o1
import com.google.android.play.core.assetpacks.x
import com.google.android.play.core.internal.p
import com.google.firebase.database.core.e0
import com.google.gson.internal.ObjectConstructor

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.nio.Buffer
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executors

// One class serving many small roles; `variant` selects the behaviour of the shared methods.
open class ObjectFactory(@JvmField var variant: Int) : androidx.sqlite.db.d,
    GlideExecutor.UncaughtThrowableStrategy, u, FileLoader.FileOpener<InputStream>, f0,
    ResourceTranscoder<Any, ByteArray>, n, FactoryPools.Factory<Any>, RewardItem, com.google.android.datatransport.runtime.dagger.internal.b,
    com.google.android.gms.dynamite.c, b0, p, com.google.firebase.database.core.utilities.h, ObjectConstructor<Any> {

    /**
     * The no-argument constructor uses variant 25, so construct gives a LinkedHashSet, D takes the
     * map-lookup branch, handle rethrows, and b, v, z, zza and zzb all take their default
     * branches.
     */
    constructor() : this(25)

    companion object {

        // Holds the reflected mViewFlags field, or null when the lookup has not run yet or failed.
        @JvmField
        var viewFlagsField: Field? = null

        // Becomes true after the first lookup attempt even if it failed, so a missing field is not
        // looked up again on later calls.
        @JvmField
        var viewFlagsResolved: Boolean = false // Lazy init

        // With no restored state, copies each argument entry into a HashMap. With restored state,
        // pairs the parallel "keys" and "values" lists by index into a LinkedHashMap that keeps
        // their order; for example keys ["a","b"] and values [1,2] give {a=1, b=2}.
        @JvmStatic
        fun restoreSavedState(restoreState: Bundle?, args: Bundle?): k0 {
            return if (restoreState == null) {
                // Null arguments give an empty handle.
                if (args == null) k0() else k0(HashMap<String, Any?>().also {
                    for (key in args.keySet()) it[key] = args.get(key)
                })
            } else {

                @Suppress("DEPRECATION")
                val keys: ArrayList<*>? = restoreState.getParcelableArrayList<Parcelable>("keys")
                @Suppress("DEPRECATION")
                val values: ArrayList<*>? = restoreState.getParcelableArrayList<Parcelable>("values")

                // A missing list or lists of unequal length, such as two keys and one value, are
                // rejected here before any pairing.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }

                k0(LinkedHashMap<String, Any?>().also { map ->
                    for (index in keys.indices) {
                        // Each key must be a String; any other type throws ClassCastException.
                        map[keys[index] as String] = values[index]
                    }
                })
            }
        }
    }

    /**
     * Variant 0 yields a sorted TreeMap; every other variant yields an insertion-ordered
     * LinkedHashSet.
     */
    override fun construct(): Any {
        return when (variant) {
            0    ->  TreeMap<Any, Any>()
            else ->  LinkedHashSet<Any>()
        }
    }

    @Throws(IOException::class)
    override fun close(data: InputStream) {
        data.close()
    }

    /**
     * Variant 24 needs a Boolean key, and any other type throws ClassCastException. Variant 25 is
     * false when the map has no entry, or a null entry, under view.e.f. Variant 26 negates u.f.D.
     * Variants other than 23 to 26 accept everything.
     */
    override fun D(key: Any?): Boolean {
        return when (variant) {
            23     -> (key as e0).e
            24     -> key as Boolean
            25     -> {
                val entry = (key as Map<*, *>)[com.google.firebase.database.core.view.e.f] as com.google.firebase.database.core.persistence.b?
                entry != null && entry.e
            }
            26     -> !kotlin.jvm.internal.u.f.D(key as com.google.firebase.database.core.persistence.b)
            else   -> true
        }
    }

    /**
     * Variant 5 creates a new single-thread executor on every call, variant 6 returns the shared
     * n.f, and the rest build a new time.b(1).
     */
    override fun b(): Any {
        return when (variant) {
            5              -> androidx.work.impl.utils.taskexecutor.b(Executors.newSingleThreadExecutor(), 1)
            6              -> com.google.android.datatransport.runtime.scheduling.persistence.n.f
            else           -> com.google.android.datatransport.runtime.time.b(1)
        }
    }

    /**
     * Maps the records one to one and in order, so the output has the same size as the input. Null
     * input gives null rather than an empty list. UUID.fromString throws IllegalArgumentException
     * when a record's a field is not a valid UUID.
     */
    fun toWorkInfoList(list: Any?): Any? {
        val infos: MutableList<androidx.work.k0>?
        @Suppress("UNCHECKED_CAST")
        val internalInfos = list as List<androidx.work.impl.model.j>?

        if (internalInfos != null) {
            infos = ArrayList(internalInfos.size)
            for (info in internalInfos) {
                val progressList = info.f
                // Progress is the first element of f when that list is present and non-empty;
                // otherwise k.c is used.
                val progress = if (progressList != null && progressList.isNotEmpty()) info.f[0] as k else k.c

                infos.add(
                    androidx.work.k0(
                        UUID.fromString(info.a),
                        info.b,
                        info.c,
                        info.e,
                        progress,
                        info.d,
                    )
                )
            }
        } else infos = null

        return infos
    }

    fun setEnabledState(isEnabled: Boolean): Unit {
    }

    fun setFocusState(isFocused: Boolean): Unit {
    }

    /**
     * Clears the visibility bits in mViewFlags and ORs in the new value. With VISIBLE 0, INVISIBLE
     * 4 and GONE 8 the mask is 0xC, so flags 0x18 set to INVISIBLE become (0x18 and not 0xC) or 4,
     * which is 0x14.
     */
    fun setViewVisibility(visibility: Int, view: View?) {
        if (!viewFlagsResolved) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (e: NoSuchFieldException) {
                // After a failed lookup the field stays null, and this and every later call only
                // skip the write.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsResolved = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags = field.getInt(view)
                field.setInt(view, flags and (View.VISIBLE or View.INVISIBLE or View.GONE).inv() or visibility)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun setActiveState(isActivated: Boolean): Unit {
    }

    fun handleSpannable(spannable: Spannable?): Boolean {
        return false
    }

    fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun wrapInputConnection(`in`: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return `in`
    }

    /**
     * Reads the GIF decoder's data buffer through a read-only view and wraps its bytes in a
     * BytesResource.
     */
    override fun transcode(resource: Resource<Any>, options: Options): Resource<ByteArray> {
        val gifDrawable = resource.get() as com.bumptech.glide.load.resource.gif.c
        val buffer = (gifDrawable.c.a.a as com.bumptech.glide.gifdecoder.e).d.asReadOnlyBuffer()
        val bufferRef = com.bumptech.glide.util.c.a
        // The backing array is reused only when the buffer is writable, backed by an array, and
        // spans that whole array from offset 0. Otherwise the bytes are copied.
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            com.bumptech.glide.util.b(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (safeArray != null && safeArray.b == 0 && safeArray.c == safeArray.a.size) {
            bytes = buffer.array()
        } else {
            // The copy rewinds to position 0 and fills exactly limit bytes, whatever the buffer's
            // current position was.
            val readOnlyBuffer = buffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * Passes the descriptor's offset and length so the retriever reads only that byte range, not
     * the whole underlying file.
     */
    override fun r(retriever: MediaMetadataRetriever, data: Any): Unit {
        val assetFileDescriptor = data as AssetFileDescriptor
        retriever.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
    }

    /**
     * Fills a from u and b from o, then sets c to -1, 1 or 0 to pick between them. Variant 10
     * tries o first and falls back to u, and variant 11 consults only o. Variants 12 and the
     * default compare both values, and o gets true only when a is 0. On a tie such as a=3, b=3,
     * variant 12 gives -1 and the default gives 1. Both zero gives 0.
     */
    override fun v(context: Context, moduleId: String, versions: com.google.android.gms.dynamite.b): com.bumptech.glide.load.engine.cache.h {
        return when (variant) {
            10   -> {
                val dynamiteVersions = com.bumptech.glide.load.engine.cache.h()

                dynamiteVersions.b = versions.o(context, moduleId, true)
                if (dynamiteVersions.b != 0) {
                    dynamiteVersions.c = 1
                } else {
                    dynamiteVersions.a = versions.u(context, moduleId)
                    if (dynamiteVersions.a != 0) {
                        dynamiteVersions.c = -1
                    }
                }
                dynamiteVersions
            }
            11   -> {
                val dynamiteVersions = com.bumptech.glide.load.engine.cache.h()

                dynamiteVersions.b = versions.o(context, moduleId, false)
                dynamiteVersions.c = if (dynamiteVersions.b == 0) 0 else 1
                dynamiteVersions
            }
            12   -> {
                val dynamiteVersions = com.bumptech.glide.load.engine.cache.h()
                dynamiteVersions.a = versions.u(context, moduleId)
                if (dynamiteVersions.a != 0) {
                    dynamiteVersions.b = versions.o(context, moduleId, false)
                } else {
                    dynamiteVersions.b = versions.o(context, moduleId, true)
                }
                if (dynamiteVersions.a == 0 && dynamiteVersions.b == 0) {
                    dynamiteVersions.c = 0
                } else if (dynamiteVersions.a >= dynamiteVersions.b) {
                    dynamiteVersions.c = -1
                } else {
                    dynamiteVersions.c = 1
                }
                dynamiteVersions
            }
            else -> {
                val dynamiteVersions = com.bumptech.glide.load.engine.cache.h()
                dynamiteVersions.a = versions.u(context, moduleId)
                if (dynamiteVersions.a != 0) {
                    dynamiteVersions.b = versions.o(context, moduleId, false)
                } else {
                    dynamiteVersions.b = versions.o(context, moduleId, true)
                }
                if (dynamiteVersions.a == 0 && dynamiteVersions.b == 0) {
                    dynamiteVersions.c = 0
                } else if (dynamiteVersions.b >= dynamiteVersions.a) {
                    dynamiteVersions.c = 1
                } else {
                    dynamiteVersions.c = -1
                }
                dynamiteVersions
            }
        }
    }

    /**
     * Variant 17 silently drops the throwable; every other variant rethrows it wrapped in a
     * RuntimeException.
     */
    override fun handle(e: Throwable?): Unit {
        when (variant) {
            17   ->  return
            else ->  throw RuntimeException("Request threw uncaught throwable", e)
        }
    }

    /**
     * Variants 22, 23 and the default ask multiFactory for a delegate loader, so there a null
     * multiFactory throws NullPointerException. Variants 19 and 20 never read it.
     */
    override fun z(multiFactory: z?): t<*, *> {
        return when (variant) {
            19   ->  com.bumptech.glide.load.model.e(t0(this, 11), 0)
            20   ->  com.bumptech.glide.load.model.g(0)
            22   ->  com.bumptech.glide.load.model.b0(multiFactory!!.a(Uri::class.java, AssetFileDescriptor::class.java), 0)
            23   ->  com.bumptech.glide.load.model.b0(multiFactory!!.a(Uri::class.java, InputStream::class.java), 0)
            else ->  com.bumptech.glide.load.model.b0(multiFactory!!.a(com.bumptech.glide.load.model.k::class.java, InputStream::class.java), 1)
        }
    }

    /**
     * Variant 20 returns a new x, and variant 21 a new single-thread executor on every call. All
     * other variants return a new common.c.
     */
    override fun zza(): Any {
        return when (variant) {
            20   ->  x()
            21   ->  {
                val executor = Executors.newSingleThreadExecutor(o1.a)
                // The executor is checked for null before being returned. The thread factory
                // comes from o1.a.
                Objects.requireNonNull(executor, "Provided value is null")
                executor
            }
            else ->  com.google.android.play.core.common.c()
        }
    }

    /**
     * Variant 15 builds a new consent_sdk.b on each call, while the other variants return the
     * shared x.b.
     */
    override fun zzb(): Any {
        return when (variant) {
            15   ->  com.google.android.gms.internal.consent_sdk.b()
            else ->  {
                val consentValue: w = com.google.android.gms.internal.consent_sdk.x.b
                // The shared instance x.b is checked for null before being returned to the caller.
                Objects.requireNonNull(consentValue, "Provided value is null")
                consentValue
            }
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    @Throws(FileNotFoundException::class)
    override fun open(file: File): InputStream {
        return FileInputStream(file)
    }

    /**
     * Passes the configuration's a, b, c and d fields to the framework helper in that order.
     */
    override fun f(configuration: androidx.sqlite.db.c): androidx.sqlite.db.e {
        return androidx.sqlite.db.framework.e(configuration.a, configuration.b, configuration.c, configuration.d)
    }

    /**
     * The reward amount is fixed at 1.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Returns a new, empty list on each call.
     */
    override fun create(): Any {
        return ArrayList<Any>()
    }
}
