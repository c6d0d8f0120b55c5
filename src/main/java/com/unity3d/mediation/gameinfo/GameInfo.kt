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
    private val session: ue
) : GameInfoProvider {
    /**
     * Holds the placeholder "UNINITIALIZED" until initialization sets the game id.
     */
    private val gameId = AtomicReference("UNINITIALIZED")

    /**
     * The version name of this application, or an empty string if it cannot be found.
     */
    private val versionName: String = try {
        // A null package manager or versionName also ends as an empty string through the elvis
        // below.
        context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
    } catch (exception: PackageManager.NameNotFoundException) {
        e.fine("Failed to find package name for current application: $exception")
        null
    } ?: ""


    override fun getGameId(): String {
        return gameId.get()
    }

    fun setGameId(gameId: String) {
        this.gameId.set(gameId)
    }

    override fun getVersionName(): String = versionName

    /** The environment that tracking events name, when one is set. */
    @JvmField
    var environment: String? = null

    override fun getSession(): ue = session
}
