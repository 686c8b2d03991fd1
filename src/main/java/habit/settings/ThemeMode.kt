package habit.settings

/** Theme choice, stored by name in settings. */
enum class ThemeMode {
    SYSTEM,
}
