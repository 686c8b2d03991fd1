/*
 * Holds one habit as a Firestore-mapped data class; every property has a default, so it can be
 * built with no arguments.
 */
package com.welnevik.habit_tracker.shared.core_domain.model.habit

import com.google.firebase.firestore.PropertyName
import androidx.annotation.Keep
import app.model.HabitType

@Keep
data class Habit(
    val id: String? = null,
    val habit: String = "",
    val note: String = "",
    val type: HabitType = HabitType.Neutral, // Default to Neutral
    val frequency: Int = 1,
    @PropertyName("pinned") val isPinned: Boolean = false,
    @PropertyName("favorite") val isFavorite: Boolean = false,
    val group: String = "",
    @PropertyName("reminderActive") val isReminderActive: Boolean = false,
    val reminderTime: String? = null,
)
