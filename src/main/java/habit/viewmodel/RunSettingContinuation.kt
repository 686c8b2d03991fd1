/*
 * Runs the given suspend action once in the caller's coroutine.
 */
package habit.viewmodel

internal suspend fun runSetting(
    action: suspend () -> Unit,
) {
    action()
}
