/*
 * Keeps the installation id as a string in a private SharedPreferences file, under the file name
 * and key given at construction. A read gives an empty string when nothing is stored. A write uses
 * apply, so the call returns before the value reaches disk.
 */
package com.unity3d.services.identifiers.installationid

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsInstallationIdStore(
    private val context: Context,
    private val settingsFile: String,
    private val key: String
) : InstallationIdStore {
    override fun getInstallationId(): String {
        val preferences =
            context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE)

        val installationId = preferences.getString(key, "")
        return installationId ?: ""
    }

    override fun setInstallationId(installationId: String) {
        val sharedPreferencesEditor: SharedPreferences.Editor =
            context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).edit()
        sharedPreferencesEditor.putString(key, installationId)
        sharedPreferencesEditor.apply()
    }

}
