/*
 * Fixes one shuffle seed, read from the clock when HabitShuffle is first used.
 */
package app.util

/** Seed of the home list's shuffled order: fixed for the run, so the order holds across recompositions. */
object HabitShuffle {
    val seed: Long = System.currentTimeMillis()
}
