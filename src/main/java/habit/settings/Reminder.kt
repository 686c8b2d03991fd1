/*
 * Declaration order fixes the ordinals: NoReminder 0, EveryThreeHours 1, EverySixHours 2.
 */
package habit.settings

/** Reminder choice stored by name in settings; the reminder dialog lists [label]s. */
enum class Reminder(val label: String) {
    NoReminder("No Reminder"),
    EveryThreeHours("Every 3 Hours"),
    EverySixHours("Every 6 Hours"),
}
