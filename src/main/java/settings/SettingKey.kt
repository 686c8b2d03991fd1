/*
 * Declares the typed DataStore keys that SettingsRepository reads and writes. A key's type fixes
 * what updateSetting accepts for it.
 */
package settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the settings in the preferences store; enums are stored by name. */
object SettingKey {
    /**
     * Enum settings such as this one use string keys that hold the enum's name.
     */
    val sortOrder = stringPreferencesKey("sortOrder")
    val reminder = stringPreferencesKey("reminder")
    val hapticFeedback = booleanPreferencesKey("hapticFeedback")
    val primarySortDirection = stringPreferencesKey("primarySortDirection")
    val isPremium = booleanPreferencesKey("isPremium")
    /**
     * The one long key; every other key is a string or a boolean.
     */
    val timestamp = longPreferencesKey("timestamp")
    val markDoneSound = booleanPreferencesKey("markDoneSound")
    val themeMode = stringPreferencesKey("themeMode")
    val secondarySortDirection = stringPreferencesKey("secondarySortDirection")
    val dynamicColor = booleanPreferencesKey("dynamicColor")
    val showUserGuide = booleanPreferencesKey("showUserGuide")
    /**
     * Boolean keys hold their value directly. An absent key falls back to the default passed to
     * getOrDefault.
     */
    val appLock = booleanPreferencesKey("appLock")
}
