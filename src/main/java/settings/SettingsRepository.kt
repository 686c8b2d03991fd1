/*
 * Wraps the preferences DataStore. settingsFlow maps each stored snapshot into a SettingsState,
 * and updateSetting writes one key per edit transaction.
 */
package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import habit.viewmodel.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Reads and writes the app's settings in a DataStore preferences store. */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {

    /** The settings, read again on every change of the store. */
    @Suppress("UNCHECKED_CAST")
    val settingsFlow: Flow<SettingsState> = flow {
        // Each snapshot the store emits goes through MappingCollector, which emits into this flow.
        // The cast lets the flow's typed collector be handed over as an untyped one.
        dataStore.data.collect(MappingCollector(this as FlowCollector<Any?>, 5))
    }

    /** Stores [value] under [key]; null removes the key. */
    suspend fun <T> updateSetting(key: Preferences.Key<T>, value: T?) {
        // Each call is its own atomic edit. Passing null clears the key, so the next read takes
        // its default.
        dataStore.edit { prefs -> if (value == null) prefs.remove(key) else prefs[key] = value }
    }

    companion object {
        /**
         * Returns the stored value as it is, or default when the key is absent.
         */
        @JvmStatic
        fun <T> getOrDefault(prefs: Preferences, key: Preferences.Key<T>, default: T): T = prefs[key] ?: default
    }
}
