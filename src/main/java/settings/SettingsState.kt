package settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.sort.SortOrder
import app.sorting.TodaySortOrder
import habit.settings.Reminder
import habit.settings.ThemeMode
import habit.sort.SortDirection

/**
 * The app's settings as read from the preferences store; the parameters follow the order in which
 * MappingCollector reads the [SettingKey]s, and the defaults are its defaults.
 */
data class SettingsState(
    val sortOrder: SortOrder = SortOrder.ASCENDING,
    val reminderType: Reminder = Reminder.NoReminder,
    val hapticFeedback: Boolean = true,
    val primarySortDirection: SortDirection = SortDirection.Ascending,
    val isPremium: Boolean = false,
    val expiryTime: Long = System.currentTimeMillis(),
    val markDoneSound: Boolean = true,
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val secondarySortDirection: SortDirection = SortDirection.Ascending,
    val dynamicColor: Boolean = false,
    val showUserGuide: Boolean = true,
    val appLock: Boolean = false,
    // The activity's launcher for the in-app update flow, handed on with the settings.
    val resultLauncher: ActivityResultLauncher<Any?>? = null,
) {
    /** The home list's order: by name, in the direction of [sortOrder] (the top bar's toggle). */
    val sortOrderHabitListToday: TodaySortOrder get() = TodaySortOrder.entries[sortOrder.ordinal]

    /** The launcher of the in-app update flow (the update check's name for [resultLauncher]). */
    @Suppress("UNCHECKED_CAST")
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest>? get() = resultLauncher as ActivityResultLauncher<IntentSenderRequest>?

    /** The direction the top bar's toggle shows for the habits. */
    val habitsSelector: SortOrder get() = sortOrder

    /** The order of the groups (tabs, drawer, editor), in [secondarySortDirection]. */
    val groupSortOrder: SortOrder get() = SortOrder.entries[secondarySortDirection.ordinal]
}
