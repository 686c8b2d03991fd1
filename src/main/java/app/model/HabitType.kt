/*
 * Adding or reordering entries shifts the ordinals that screens colour by.
 */
package app.model

/** Kind of a habit; screens colour it by ordinal (0, 1, 2). */
enum class HabitType {
    Positive,
    Negative,
    Neutral,
}
