/*
 * Holds a group's name, empty by default; @Keep keeps it through code shrinking.
 */
package com.welnevik.habit_tracker.shared.core_domain.model.group

import androidx.annotation.Keep

@Keep
data class Group(
    val name: String = ""
)
