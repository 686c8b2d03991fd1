/*
 * Adds a group. It derives a display name and a lowercased document id from the raw input, then
 * runs GroupAddTask only when the name is not blank. The outcome reaches the view model through
 * EventHandler kind 0, and block is passed through to the task unchanged.
 */
package habit.viewmodel

import habit.group.GroupAddTask
import habit.util.runNamedAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class GroupAddCoroutine(
    private val viewModel: BillingViewModel,
    private val groupName: String,
    private val block: () -> Unit,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** As DeferredAction kind 6 launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val context = viewModel.context
        // Created before the name check, so it exists even when nothing is written.
        val onResult = EventHandler(viewModel, 0)
        // The display id is only trimmed, while the document id is also lowercased: "  Work "
        // gives "Work" and "work".
        val displayName = groupName.trim()
        val docId = groupName.trim().lowercase()

        // The check gets the untrimmed name, but isBlank ignores whitespace, so "   " is still
        // refused.
        runNamedAction(groupName, "Group", context) {
            GroupAddTask(docId, displayName, block, onResult).run()
        }
        return
    }
}
