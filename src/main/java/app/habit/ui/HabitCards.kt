/*
 * Holds one value, built once on first use of the object and shared afterwards.
 */
package app.habit.ui

import app.stats.DialogActionSlots

/** Composable singletons of the habit screens: [buttonContent] is a filled button's "Save" label (DialogActionSlots kind 2). */
object HabitCards {
    @JvmField
    val buttonContent = i0.d_2(-1161512915, DialogActionSlots(2), false)
}
