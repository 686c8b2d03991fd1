/*
 * Adds a named group document to Firestore and reports the result as text.
 */
package habit.group

import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group

/** Writes the group [displayName] to groups/[docId], then runs [onDone]; the outcome goes to [onResult]. */
class GroupAddTask(
    private val docId: String,
    private val displayName: String,
    private val onDone: () -> Unit,
    private val onResult: (String) -> Any?,
) {
    fun run() {
        // The set call replaces any document already stored under docId.
        FirestoreProvider.getInstance().collection("groups").document(docId)
            .set(Group(name = displayName))
            .addOnCompleteListener { task ->
                onResult(if (task.isSuccessful) "Group added" else task.exception?.message ?: "Group not added")
            }
        // onDone runs as soon as the write starts, before it completes, so it cannot depend on the
        // save having succeeded.
        onDone()
    }
}
