package com.welnevik.habit_tracker.shared.core_domain.model.habit

import K8.t_2
import androidx.annotation.Keep
import app.model.HabitType

/**
 * Every property has a default, so a Habit can be built with no arguments at all.
 */
@Keep
data class Habit(
    val id: String? = null,
    val habit: String = "",
    val note: String = "",
    val type: HabitType = HabitType.Neutral, // Default to Neutral
    val frequency: Int = 1,
    @t_2("pinned") val isPinned: Boolean = false,
    @t_2("favorite") val isFavorite: Boolean = false,
    val group: String = "",
    @t_2("reminderActive") val isReminderActive: Boolean = false,
    val reminderTime: String? = null,
)
