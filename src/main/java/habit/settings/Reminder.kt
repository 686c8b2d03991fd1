package habit.settings

/** Reminder choice stored by name in settings. */
enum class Reminder {
    NoReminder,
    EveryThreeHours,
    EverySixHours,
}
