/*
 * Builds the app-wide and per-workspace SharedPreferences. isEncryptionEnabled returns true, so
 * both factories take the EncryptedSharedPreferences branch, each with a MasterKey built on every
 * call. createApp also moves entries from the plain app file into the encrypted one and then
 * empties the plain file. deleteWorkspace opens the workspace file by the same name
 * createWorkspace uses, clears it and then deletes the file.
 */
package com.elleria.app.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

internal object SharedPreferenceFactory {

    // region ApplicationPrivate

    fun createApp(context: Context): SharedPreferences {
        // The plain file is opened on both branches: it is either the returned store or the source
        // that gets moved into the encrypted file.
        val oldSharedPrefs = context.getSharedPreferences(APP_OLD_PREFS_NAME, Context.MODE_PRIVATE)
        val isAbleToUseEncryptedSharedPrefs = isEncryptionEnabled()

        return if (!isAbleToUseEncryptedSharedPrefs)
            oldSharedPrefs
        else {
            // Keys use AES256_SIV, which is deterministic, so the same key name always maps to the
            // same stored entry and lookups work; values use AES256_GCM.
            EncryptedSharedPreferences.create(
                context,
                APP_OLD_ENCRYPTED_PREFS_NAME,
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).also {
                // move the plain prefs into the encrypted file, then empty the plain one
                if (oldSharedPrefs.all.isNotEmpty()) {
                    // putValue commits each entry in its own edit. An unsupported value type, such
                    // as a string set, throws before clear runs, so the plain data is kept.
                    oldSharedPrefs.all.entries.forEach { (key, value) -> it.putValue(key, value) }

                    // Clearing after the copy leaves the plain file empty, so later calls skip the
                    // move and never overwrite newer encrypted values with stale ones.
                    oldSharedPrefs.edit {
                        clear()
                    }
                }
            }
        }
    }

    private const val APP_OLD_PREFS_NAME = "elleria_shared_prefs"
    private const val APP_OLD_ENCRYPTED_PREFS_NAME = "secure_shared_prefs"

    // endregion

    // region WorkspacePrivate

    fun createWorkspace(context: Context, id: Long): SharedPreferences {
        val isAbleToUseEncryptedSharedPrefs = isEncryptionEnabled()
        // For example, id 42 gives the file name "workspace_prefs_42". The plain and encrypted
        // branches share this name.
        val workspacePrefsName = WORKSPACE_PREFS_NAME_PREFIX + id

        return if (!isAbleToUseEncryptedSharedPrefs) {
            context.getSharedPreferences(workspacePrefsName, Context.MODE_PRIVATE)
        } else {
            EncryptedSharedPreferences.create(
                context,
                workspacePrefsName,
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    fun deleteWorkspace(context: Context, id: Long) {
        context.getSharedPreferences(WORKSPACE_PREFS_NAME_PREFIX + id, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .commit() // synchronous, so the prefs are cleared before the file is deleted

        // Removes the backing file itself, after the synchronous clear above has finished.
        context.deleteSharedPreferences(WORKSPACE_PREFS_NAME_PREFIX + id)
    }

    private const val WORKSPACE_PREFS_NAME_PREFIX = "workspace_prefs_"

    // endregion

    private fun isEncryptionEnabled(): Boolean = true
}
