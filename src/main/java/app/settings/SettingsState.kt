package app.settings

import app.sort.SortOrder

/** The app's settings, under the name the screens import them by. */
typealias SettingsState = settings.SettingsState

/** The group order that the groups top bar's toggle shows: the secondary sort direction. */
val SettingsState.groupsSelector: SortOrder get() = SortOrder.entries[secondarySortDirection.ordinal]
