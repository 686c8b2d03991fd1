/*
 * Three theme modes, each with a display label; SYSTEM comes first, at ordinal 0.
 */
package habit.settings

/** Theme choice, stored by name in settings. */
enum class ThemeMode(val label: String) {
    SYSTEM("System Default"),
    LIGHT("Light"),
    DARK("Dark"),
}
