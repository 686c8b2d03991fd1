/*
 * Defines a nullable stored text value and its DataStore string key.
 */
package habit.prefs

import androidx.datastore.preferences.core.stringPreferencesKey

/** A text value read from the settings store. */
data class StoredText(val text: String?)

object PrefKeys {
    val storedText = stringPreferencesKey("storedText")
}
