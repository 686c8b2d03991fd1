package habit.repository

/** The habit writers the view model hands to its save and update jobs. */
class HabitRepository(
    val habitSaver: HabitWriter,
    val habitUpdater: HabitUpdater,
)
