/*
 * Wraps a suspend block so that invoking this object runs it.
 */
package habit.viewmodel

internal class InvokeSuspendBlock(
    private val delegate: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        delegate()
    }
}
