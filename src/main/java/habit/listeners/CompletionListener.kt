/*
 * Turns a finished group-document task into a user message that names the group.
 */
package habit.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group

/** Reports the end of a group document operation to [onResult]. */
class CompletionListener(
    private val code: Int,
    private val onResult: (String) -> Any?,
    private val group: Group,
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // On failure, the task's exception message is used when there is one; otherwise the
        // message says the group was not deleted.
        onResult(if (task.isSuccessful) "${group.name} deleted" else task.exception?.message ?: "${group.name} not deleted")
    }
}
