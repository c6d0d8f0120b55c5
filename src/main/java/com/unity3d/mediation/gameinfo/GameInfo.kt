package com.unity3d.mediation.gameinfo

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.internal.ads.ue
import com.google.firebase.components.e
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the game id, its config and the version of the game.
 */
internal class GameInfo(
    context: Context,
    val config: ue
) : GameInfoMarker {
    /**
     * Holds the placeholder "UNINITIALIZED" until set; getGameId returns that text rather than
     * null.
     */
    private val gameId = AtomicReference("UNINITIALIZED")

    /**
     * The version name of this application, or an empty string if it cannot be found.
     */
    val versionName: String = try {
        // A null package manager or versionName also ends as an empty string through the elvis
        // below.
        context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
    } catch (exception: PackageManager.NameNotFoundException) {
        e.e("Failed to find package name for current application: $exception")
        null
    } ?: ""


    fun getGameId(): String {
        return gameId.get()
    }
}
