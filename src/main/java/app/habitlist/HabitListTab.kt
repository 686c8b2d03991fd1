/*
 * Enumerates the home list's filter tabs, each tied to the habit type it shows, and the counter
 * controls' two styles.
 */
package app.habitlist

import app.model.HabitType

/** The home list's type tabs: All, then one per [HabitType] in its order. */
enum class HabitListTab(val type: HabitType?) {
    /**
     * All is the only tab whose type is null.
     */
    All(null),
    Positive(HabitType.Positive),
    Negative(HabitType.Negative),
    Neutral(HabitType.Neutral),
}

/** Size variant of [HabitCounterControls]. */
enum class HabitCounterStyle {
    PLAIN,
    PRIMARY,
}
