package com.google.firebase.components

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.ads.AdView
import com.onesignal.b4
import com.solodroid.ads.sdk.format.u0
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.errors.LoadError
import com.fentador.android.activities.DripActivity
import com.fentador.android.activities.PatternActivity
import com.fentador.android.activities.ProfileActivity
import com.fentador.android.adapters.OnStickerPickListener
import com.fentador.android.model.Datum
import com.fentador.android.model.Details
import com.fentador.android.utils.AppUtils
import com.fentador.android.xProfile
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ValueEventListener

import java.io.PrintWriter
import java.io.StringWriter
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

import org.json.JSONArray
import org.json.JSONException

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds the
 * object it works on.
 */
class e : com.onesignal.language.b, IInterstitialAdLoadListener, com.unity3d.scar.adapter.common.scarads.b,
    com.zenvovel.iabtcf.utils.c, OnStickerPickListener, ValueEventListener {

    @JvmField
    var kind: Int

    @JvmField
    val target: Any?

    companion object {
        /**
         * Shared instance holding the Unity mediation logger.
         */
        @JvmField
        var instance: e? = null

        /**
         * @return the shared logger instance, created on first use
         */
        @JvmStatic
        fun getInstance(): e {
            if (instance == null) {
                // Kind 6 is not 14, so the shared instance holds the Logger that the static log
                // helpers cast target to.
                instance = com.google.firebase.components.e(6)
            }
            return instance!!
        }

        /**
         * Return true if the bundle has the gcm.n.e key set to "1"
         *
         * @param bundle bundle to check
         * @return true if the bundle has the gcm.n.e key set, false otherwise
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean = "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))

        /**
         * Log in severe level
         *
         * @param mainMessage message
         * @param throwable throwable whose stack trace is appended
         */
        @JvmStatic
        fun severe(mainMessage: String?, throwable: Exception?) {
            var mainMessage = mainMessage
            // A null message is logged as an empty string, so a throwable alone still gives a full
            // line.
            if (mainMessage == null) {
                mainMessage = ""
            }

            if (throwable != null) {
                val msg = StringBuilder(mainMessage)
                val errors = StringWriter()
                val pw = PrintWriter(errors)
                throwable.printStackTrace(pw)
                pw.flush()
                // The stack trace follows the message with no separator, e.g. "load failed" then
                // "java.io.IOException: ...".
                mainMessage = msg.append(errors.toString()).toString()
            }

            (getInstance().target as Logger).severe(mainMessage)
        }

        /**
         * Generate MD5 hash code by string
         *
         * @param string string to be Md5 hashed
         * @return hash code, or an empty string when hashing fails
         */
        @JvmStatic
        fun md5(string: String): String {
            var md5: String
            try {
                // The library helper is tried first; any exception it throws falls back to
                // MessageDigest below.
                md5 = com.ironsource.sdk.utils.c.a(string)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // Create MD5 Hash
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(string.toByteArray(Charset.defaultCharset()))
                    val messageDigest = digest.digest()

                    // Create Hex String
                    val hexString = StringBuilder()
                    for (aMessageDigest in messageDigest) {
                        // Masking with 0xFF keeps negative bytes from printing as ffffffxx, and
                        // the padding keeps two digits: 0x0A gives "0a", so 16 digest bytes give
                        // 32 characters.
                        var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                        if (h.length < 2) h = "0$h"
                        hexString.append(h)
                    }
                    md5 = hexString.toString()
                } catch (digestError: Exception) {
                    digestError.printStackTrace()
                    // An empty string, not null, tells callers that both ways of hashing failed.
                    md5 = ""
                }

            }

            return md5
        }

        /**
         * Strip gcm prefix from string
         *
         * @param str string that may start with the gcm prefix
         * @return string without prefix
         */
        @JvmStatic
        fun userFriendlyKey(str: String): String = if (str.startsWith("gcm.n.")) str.substring(6) else str

        /**
         * Log in fine level
         *
         * @param message message to be logged
         */
        @JvmStatic
        fun fine(message: String) {
            (getInstance().target as Logger).fine(message)
        }

        /**
         * Log in info level
         *
         * @param message message to be logged
         */
        @JvmStatic
        fun info(message: String) {
            (getInstance().target as Logger).info(message)
        }

        /**
         * Log in warning level
         *
         * @param message message to be logged
         */
        @JvmStatic
        fun warning(message: String) {
            (getInstance().target as Logger).warning(message)
        }

    }

    constructor(kind: Int) {
        this.kind = kind

        // Kind 14 holds a connection pool, every other kind the Unity mediation logger
        target = if (kind != 14) {
            Logger.getLogger("com.unity3d.mediation.logger")
        } else {
            okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5, TimeUnit.MINUTES)
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Goes through the connection pool constructor, so the kind is always 14.
     */
    constructor(timeUnit: TimeUnit) : this(okhttp3.internal.connection.RealConnectionPool(okhttp3.internal.concurrent.TaskRunner.INSTANCE, 5, 5, timeUnit))

    constructor(activity: Activity) {
        kind = 5
        target = AdView(activity)
    }

    constructor(connectionPool: okhttp3.internal.connection.RealConnectionPool) {
        kind = 14
        target = connectionPool
    }

    constructor(bundle: Bundle) {
        kind = 1
        // Copying means later changes to the caller's bundle do not reach these lookups.
        target = Bundle(bundle)
    }

    /**
     * @return a copy of the bundle holding only the keys that start with google.c.a. and the "from" key
     */
    fun paramsForAnalyticsIntent(): Bundle {
        val bundle = target as Bundle
        val filtered = Bundle(bundle)
        // Keys are read from the original while they are removed from the copy, so no set is
        // changed while it is walked. Example: {google.c.a.e, from, gcm.n.title} keeps the first
        // two.
        bundle.keySet().asSequence().filterNot { it.startsWith("google.c.a.") || it == "from" }.forEach { filtered.remove(it) }
        return filtered
    }

    /**
     * Return the Boolean param of the bundle.
     *
     * @param key The key of the value provided in the FCM data object.
     * @return true if the value is "1" or parses as true, false otherwise.
     */
    fun getBoolean(key: String): Boolean {
        val message = getString(key);
        // parseBoolean ignores case, so "1", "true" and "TRUE" give true; a missing key gives
        // false.
        return "1" == message || java.lang.Boolean.parseBoolean(message)
    }

    /**
     * Return the integer param of the bundle.
     *
     * @param key The key of the value provided in the FCM data object.
     * @return The int associated with the provided key.
     * Will return null if the key wasn't provided, or the value isn't an int.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        // A missing or empty value returns null without logging; only a non-numeric value is
        // logged.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value!!)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int")
            }

        }

        return null
    }

    override fun getLanguage(): String {
        return b4.f(b4.a, "PREFS_OS_LANGUAGE", "en")
    }

    /**
     * @param key key
     * @return the JSON array stored under the key, or null if missing or malformed
     */
    fun getJSONArray(key: String): JSONArray? {
        val rawJson = getString(key)

        if (!TextUtils.isEmpty(rawJson)) {
            try {
                return JSONArray(rawJson)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + rawJson + ", falling back to default")
            }

        }

        return null
    }

    /**
     * Return the value of the key, or the string resource named by its _loc_key entry
     * formatted with its _loc_args entry.
     *
     * @param resources resources
     * @param packageName packageName
     * @param key       key
     * @return the content, or null if none is found
     */
    fun getLocalizedString(resources: Resources, packageName: String,
          key: String): String? {
        val androidContent = getString(key)

        // A direct value always wins over the localized form.
        if (!TextUtils.isEmpty(androidContent)) {
            return androidContent
        }

        var localizedContent: String? = null
        val localizationKey = getString(key + "_loc_key")
        if (!TextUtils.isEmpty(localizationKey)) {
            val resId = resources.getIdentifier(localizationKey, "string", packageName)
            var localizationArgs: Array<String?>? = null
            // getIdentifier returns 0 when no string resource has that name.
            if (resId == 0) {
                Log.w(
                    "NotificationParams",
                    "${userFriendlyKey("${key}_loc_key")} resource not found: $key Default value will be used."
                )
            } else {
                val jsonArgs = getJSONArray("${key}_loc_args")
                if (jsonArgs != null) {
                    val args = jsonArgs.length()
                    localizationArgs = arrayOfNulls(args)
                    for (i in 0 until args) localizationArgs[i] = jsonArgs.optString(i)
                }

                localizedContent = if (localizationArgs == null) {
                    resources.getString(resId)
                } else {
                    try {
                        // Fewer arguments than placeholders, e.g. "%1$s %2$s" with one argument,
                        // throws, and the result is then null, not the unformatted text.
                        resources.getString(resId, *localizationArgs)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(localizationArgs) + " Default value will be used.",
                            e
                        )
                        null
                    }

                }
            }
        }

        return localizedContent
    }

    /**
     * Return the string stored under the key, falling back to the gcm.notification. form
     * of a gcm.n. key when only that one is present.
     *
     * @param key The key of the value provided in the data object.
     * @return The string associated with the key, or null if it wasn't provided.
     */
    fun getString(key: String): String? {
        val bundle = target as Bundle
        var key = key

        // The fallback is only for gcm.n. keys that are absent: a missing "gcm.n.title" reads
        // "gcm.notification.title" if that key is present.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val notificationKey: String = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(notificationKey))
                key = notificationKey
        }

        return bundle.getString(key)
    }

    /**
     * Returns the bit length from start: the count field, then for each entry the purpose id and
     * restriction type fields plus the length that com.bumptech.glide.d.f reports at that point. A
     * count of 0 gives only the count field width.
     */
    override fun apply(value: Any?): Any {
        val bits = value as com.zenvovel.iabtcf.utils.a
        val start = (target as com.zenvovel.iabtcf.utils.g).b(bits)
        val count = bits.d(start)
        var offset = com.zenvovel.iabtcf.utils.g.CORE_NUM_PUB_RESTRICTION.a(bits) + start

        for (index in 0 until count) {
            val purposeLength = com.zenvovel.iabtcf.utils.g.PURPOSE_ID.a(bits)
            val rangeStart = com.zenvovel.iabtcf.utils.g.RESTRICTION_TYPE.a(bits) + purposeLength + offset
            offset = com.bumptech.glide.d.f(bits, rangeStart) + rangeStart
        }

        return offset - start
    }

    /**
     * Always true, whatever state this instance holds.
     */
    override fun b(): Boolean {
        return true
    }

    /**
     * Loads the image of the picked product into the activity.
     *
     * @param index     position of the picked product
     */
    override fun onStickerPicked(index: Int) {
        // Kind 10 expects a DripActivity, 11 a PatternActivity and every other kind a
        // ProfileActivity; a different target type throws ClassCastException.
        when (this.kind) {
            10 -> {
                val dripActivity = target as DripActivity
                // Only the first Datum is used, and an index outside its product details throws.
                val image = ((dripActivity.localModel.getData()[0] as Datum).getProductDetails()[index] as Details).getImage()
                dripActivity.addSticker(xProfile.defaultImageHost + AppUtils.imagePath + image + ".png")
            }
            11 -> {
                val patternActivity = target as PatternActivity
                val image = ((patternActivity.categoryModel.getData()[0] as Datum).getProductDetails()[index] as Details).getImage()
                // state is set to 4 before addSticker runs, so that call sees the new mode.
                patternActivity.state = 4
                patternActivity.addSticker(xProfile.defaultImageHost + AppUtils.imagePath + image + ".png")
            }
            else -> {
                val profileActivity = target as ProfileActivity
                val image = ((profileActivity.stickerModel.getData()[0] as Datum).getProductDetails()[index] as Details).getImage()
                val url = xProfile.defaultImageHost + AppUtils.imagePath + image + ".png"
                profileActivity.addImageOverlay(url)
            }
        }
    }

    /**
     * Kind 13: the "adConfig" node, read when the app starts. Each child sets the xProfile field of
     * its name; a missing child keeps the field's value, so no string becomes null.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        fun text(key: String, current: String) = snapshot.child(key).value?.toString() ?: current
        fun flag(key: String, current: Boolean) = snapshot.child(key).value?.toString()?.toBoolean() ?: current
        xProfile.adsEnabled = flag("adsEnabled", xProfile.adsEnabled)
        xProfile.openAdsEnabled = flag("openAdsEnabled", xProfile.openAdsEnabled)
        xProfile.primaryAdNetwork = text("primaryAdNetwork", xProfile.primaryAdNetwork)
        // SplashActivity reads the primary network as adNetwork.
        xProfile.adNetwork = xProfile.primaryAdNetwork
        xProfile.backupAdNetwork = text("backupAdNetwork", xProfile.backupAdNetwork)
        xProfile.startappAppId = text("startappAppId", xProfile.startappAppId)
        xProfile.unityGameId = text("unityGameId", xProfile.unityGameId)
        xProfile.ironSourceAppKey = text("ironSourceAppKey", xProfile.ironSourceAppKey)
        xProfile.zenvovelAppId = text("zenvovelAppId", xProfile.zenvovelAppId)
        xProfile.admobBannerUnitId = text("admobBannerUnitId", xProfile.admobBannerUnitId)
        xProfile.adManagerBannerUnitId = text("adManagerBannerUnitId", xProfile.adManagerBannerUnitId)
        xProfile.fanBannerUnitId = text("fanBannerUnitId", xProfile.fanBannerUnitId)
        xProfile.unityBannerId = text("unityBannerId", xProfile.unityBannerId)
        xProfile.applovinBannerUnitId = text("applovinBannerUnitId", xProfile.applovinBannerUnitId)
        xProfile.applovinBannerZoneId = text("applovinBannerZoneId", xProfile.applovinBannerZoneId)
        xProfile.ironSourceBannerId = text("ironSourceBannerId", xProfile.ironSourceBannerId)
        xProfile.zenvovelBannerId = text("zenvovelBannerId", xProfile.zenvovelBannerId)
        xProfile.admobInterstitialUnitId = text("admobInterstitialUnitId", xProfile.admobInterstitialUnitId)
        xProfile.adManagerInterstitialUnitId = text("adManagerInterstitialUnitId", xProfile.adManagerInterstitialUnitId)
        xProfile.fanInterstitialUnitId = text("fanInterstitialUnitId", xProfile.fanInterstitialUnitId)
        xProfile.unityInterstitialId = text("unityInterstitialId", xProfile.unityInterstitialId)
        xProfile.applovinInterstitialUnitId = text("applovinInterstitialUnitId", xProfile.applovinInterstitialUnitId)
        xProfile.applovinInterstitialZoneId = text("applovinInterstitialZoneId", xProfile.applovinInterstitialZoneId)
        xProfile.ironSourceInterstitialId = text("ironSourceInterstitialId", xProfile.ironSourceInterstitialId)
        xProfile.zenvovelInterstitialId = text("zenvovelInterstitialId", xProfile.zenvovelInterstitialId)
        xProfile.admobNativeUnitId = text("admobNativeUnitId", xProfile.admobNativeUnitId)
        xProfile.adManagerNativeUnitId = text("adManagerNativeUnitId", xProfile.adManagerNativeUnitId)
        xProfile.fanNativeUnitId = text("fanNativeUnitId", xProfile.fanNativeUnitId)
        xProfile.applovinNativeUnitId = text("applovinNativeUnitId", xProfile.applovinNativeUnitId)
        xProfile.applovinNativeZoneId = text("applovinNativeZoneId", xProfile.applovinNativeZoneId)
        xProfile.zenvovelNativeId = text("zenvovelNativeId", xProfile.zenvovelNativeId)
        xProfile.adMobAppOpenId = text("adMobAppOpenId", xProfile.adMobAppOpenId)
        xProfile.adManagerAppOpenId = text("adManagerAppOpenId", xProfile.adManagerAppOpenId)
        xProfile.appLovinAppOpenId = text("appLovinAppOpenId", xProfile.appLovinAppOpenId)
        xProfile.zenvovelAppOpenId = text("zenvovelAppOpenId", xProfile.zenvovelAppOpenId)
        // The main screen's two "more apps" links.
        xProfile.configValueO = text("configValueO", xProfile.configValueO)
        xProfile.configValueP = text("configValueP", xProfile.configValueP)
        xProfile.defaultImageHost = text("defaultImageHost", xProfile.defaultImageHost)
        // The pattern screen reads the same host as patternImageHost.
        xProfile.patternImageHost = xProfile.defaultImageHost
        AppUtils.imagePath = text("imagePath", AppUtils.imagePath)
    }

    /**
     * The settings could not be read: the fields keep their defaults, so the app runs without ads.
     */
    override fun onCancelled(error: com.google.firebase.database.a) {
        Log.w("adConfig", "Ad settings not read: " + error.b)
    }

    override fun onAdLoaded() {
        // Kind 7 stores the v1950 ad and every other kind the v2100 ad, both keyed by adapter.d.a.
        when (this.kind) {
            7 -> {
                val adapter = target as com.unity3d.scar.adapter.v1950.a
                (adapter.f as com.unity3d.scar.adapter.v1920.a).b.put(
                    adapter.d.a,
                    adapter.e as com.unity3d.scar.adapter.v1950.scarads.d
                )
            }
            else -> {
                val adapter = target as com.unity3d.scar.adapter.v1950.a
                (adapter.f as com.unity3d.scar.adapter.v1920.a).b.put(
                    adapter.d.a,
                    adapter.e as com.unity3d.scar.adapter.v2100.scarads.b
                )
            }
        }
    }

    override fun onInterstitialFailedLoad(
        ad: InterstitialAd?,
        error: LoadError?,
        message: String?
    ) {
        (target as u0).apply {
            // Only the message text is logged; the LoadError and the ad are not.
            Log.e("AdNetwork", "Unity Ads failed to load ad : $s : error : $message")
            a()
        }
    }

    override fun onInterstitialLoaded(ad: InterstitialAd?) {
        Log.d("AdNetwork", "unity interstitial ad loaded")
    }
}
