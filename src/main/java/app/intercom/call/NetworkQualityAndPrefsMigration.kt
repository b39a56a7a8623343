/*
 * Copies SharedPreferences entries into a DataStore Preferences snapshot during a migration,
 * keeping any value the DataStore already holds. Keys already present are filtered out first. Each
 * remaining entry is then written under a typed key chosen by the runtime type of its value. The
 * merged mutable copy is frozen and returned.
 */
package app.intercom.call

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.floatKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey

class NetworkQualityAndPrefsMigration {
    suspend fun migrate(currentData: SharedPreferencesView, currentDataVersion: Preferences): Preferences {
        val preferencesKeys = currentDataVersion.asMap().keys.map { it.name }
        // A key whose name already exists in the DataStore is skipped, so running the migration
        // again leaves values written since untouched.
        val migratedData = currentData.all.filterKeys { !preferencesKeys.contains(it) }

        val mutablePreferences = currentDataVersion.toMutablePreferences()
        migratedData.forEach {
            val key = it.key
            val value = it.value
            // Values of any type not matched below fall into the empty branch and are dropped
            // without an error.
            when (value) {
                is Boolean -> mutablePreferences[booleanKey(key)] = value
                is Float -> mutablePreferences[floatKey(key)] = value
                is Int -> mutablePreferences[intKey(key)] = value
                is Long -> mutablePreferences[longKey(key)] = value
                is String -> mutablePreferences[stringKey(key)] = value
                is Set<*> -> mutablePreferences[stringSetKey(key)] = value as Set<String>
                else -> {}
            }
        }
        return mutablePreferences.toPreferences()
    }
}
