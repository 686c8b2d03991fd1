/*
 * Reshapes each upstream value before forwarding it, choosing the shape by a fixed mode. Mode 0
 * extracts the premium flag from a settings snapshot. Mode 5 builds a full settings snapshot from
 * stored preferences. Any other mode wraps a preference-derived text in StoredText. Each value is
 * mapped and emitted within the same call, so no state is kept between emissions beyond the mode.
 */
package habit.viewmodel

import androidx.datastore.preferences.core.Preferences
import habit.prefs.PrefKeys
import habit.prefs.StoredText
import habit.settings.Reminder
import settings.SettingKey
import settings.SettingsState as Settings
import settings.SettingsRepository
import habit.settings.ThemeMode
import habit.sort.SortDirection
import app.sort.SortOrder
import o2.c
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each collected value according to [mode] and passes the result to [downstream].
 */
internal class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    // The middle argument is not used.
    constructor(downstream: FlowCollector<Any?>, unused: Any?, mode: Int) : this(downstream, mode)

    /**
     * A value whose runtime type does not fit the mode fails its cast with ClassCastException,
     * which reaches whoever is collecting the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        val mapped = when (mode) {
            0 -> (value as Settings).isPremium
            5 -> {
                val prefs = value as Preferences
                toSettings(prefs)
            }
            else -> StoredText((value as Preferences).c(PrefKeys.storedText))
        }
        downstream.emit(mapped)
    }

    // Reads a stored enum name; a missing or unknown name gives the default.
    private inline fun <reified E : Enum<E>> readEnum(prefs: Preferences, key: Preferences.Key<String>, default: E): E {
        var result = default
        try {
            val name = prefs.c(key)
            if (name != null) {
                // enumValueOf throws IllegalArgumentException for a name that matches none of E's
                // constants, which the catch below turns into the default.
                result = enumValueOf<E>(name)
            }
        } catch (e: Exception) {
            // The exception is printed and not rethrown, so one bad stored value cannot stop the
            // rest of the settings from being built.
            e.printStackTrace()
        }
        return result
    }

    private fun toSettings(prefs: Preferences): Settings {
        // Arguments are positional and must follow the Settings constructor's parameter order. The
        // timestamp default is taken at mapping time, so a missing timestamp gives a different
        // value on each emission.
        return Settings(
            readEnum(prefs, SettingKey.sortOrder, SortOrder.ASCENDING),
            readEnum(prefs, SettingKey.reminder, Reminder.NoReminder),
            SettingsRepository.getOrDefault(prefs, SettingKey.hapticFeedback, true),
            readEnum(prefs, SettingKey.primarySortDirection, SortDirection.Ascending),
            SettingsRepository.getOrDefault(prefs, SettingKey.isPremium, false),
            SettingsRepository.getOrDefault(prefs, SettingKey.timestamp, System.currentTimeMillis()),
            SettingsRepository.getOrDefault(prefs, SettingKey.markDoneSound, true),
            readEnum(prefs, SettingKey.themeMode, ThemeMode.SYSTEM),
            readEnum(prefs, SettingKey.secondarySortDirection, SortDirection.Ascending),
            SettingsRepository.getOrDefault(prefs, SettingKey.dynamicColor, false),
            SettingsRepository.getOrDefault(prefs, SettingKey.showUserGuide, true),
            SettingsRepository.getOrDefault(prefs, SettingKey.appLock, false)
        )
    }
}
