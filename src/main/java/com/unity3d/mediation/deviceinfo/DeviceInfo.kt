package com.unity3d.mediation.deviceinfo

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.appcompat.widget.b0
import com.google.firebase.components.e

internal class DeviceInfo(@JvmField val context: Context) : DeviceInfoMarker {

    /**
     * The device model, or an empty string if unknown.
     */
    private val model = Build.MODEL ?: ""

    /**
     * The device manufacturer, or an empty string if unknown.
     */
    private val manufacturer = Build.MANUFACTURER ?: ""

    /**
     * The Android SDK level of the device.
     */
    private val sdkVersion = Build.VERSION.SDK_INT

    /**
     * The release version of the OS, or an empty string if unknown.
     */
    private val osVersion = Build.VERSION.RELEASE ?: ""

    /**
     * The pixel density of the screen.
     */
    @JvmField val screenDensity = Resources.getSystem().displayMetrics?.density ?: 1.0f

    /**
     * The height of the screen, in pixels.
     */
    @JvmField val screenHeight = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1

    /**
     * The width of the screen, in pixels.
     */
    @JvmField val screenWidth = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1

    /**
     * The user agent; starts empty.
     */
    private var userAgent = ""

    /**
     * The device type: 1 mobile or handheld, 2 large screen, 3 TV or set-top box, 4 tablet.
     */
    private val deviceType: Int = run {
        // Checked first: a TV is reported as 3 even when its screen layout is large.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            3 // TV or set-top box
        } else {
            // Masks out the size bits; an undefined layout masks to zero, which is below LARGE and
            // falls through to the phone checks.
            val screenLayout =
                (context.resources?.configuration?.screenLayout
                    ?: Configuration.SCREENLAYOUT_SIZE_UNDEFINED) and Configuration.SCREENLAYOUT_SIZE_MASK

            val largeScreen = Configuration.SCREENLAYOUT_SIZE_LARGE
            // LARGE and XLARGE both count, since the size constants increase with screen size.
            if (screenLayout >= largeScreen) {
                2 // large screen
            } else {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                // A missing TelephonyManager gives null, not PHONE_TYPE_NONE, so such a device is
                // classed as mobile (1).
                if (telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
                    4 // tablet
                } else {
                    1 // mobile or handheld
                }
            }
        }
    }

    /**
     * Whether the Unity player class is present in the app.
     */
    val hasUnityPlayer: Boolean = try {
        // Only the class's presence matters; the loaded class is discarded.
        Class.forName("com.unity3d.player.UnityPlayer") //Check for Unity
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    val mediationVersion = "1.1.0".also {
        e.info("Mediation SDK version: $it")
    }


    /**
     * The high level type of the active network connection.
     */
    fun getConnectionType(): ConnectionType {
        // Any connected non-WiFi network, such as Ethernet or VPN, is reported as CELLULAR; OTHER
        // means no active connection.
        return if (isWiFi()) ConnectionType.WIFI else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager?.activeNetworkInfo?.isConnected == true) ConnectionType.CELLULAR else ConnectionType.OTHER
        }
    }

    private fun isWiFi(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = connectivityManager?.activeNetworkInfo
        return info?.isConnected == true && info.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Collects the high level fields that identify the device.
     */
    fun buildDeviceInfo(): b0 {
        // Connection type is read at each call, while the other fields are fixed when this object
        // is built.
        return b0(
            manufacturer,
            model,
            sdkVersion,
            osVersion,
            getConnectionType()
        )
    }
}
