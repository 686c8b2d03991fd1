/*
 * Deletes a habit together with its day records, then returns the user from the editor. Both
 * deletes are started inside the IO context, but only their listeners are registered there. The
 * block therefore returns before either delete finishes, and callback runs before the outcome is
 * known.
 */
package habit.viewmodel

import app.data.FirestoreProvider
import app.navigation.StartListener
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * What ForegroundTask kind 1 launches once the delete confirmation is closed: the habit's document at habits/{id} and its
 * day records go, the outcome comes on [BillingViewModel.events] (EventHandler kind 0), and [callback] leaves the editor.
 */
class HabitDeleteCoroutine(
    private val vm: BillingViewModel,
    private val habit: Habit,
    private val callback: StartListener,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same key as the update: the stored id, else the lowercased name.
        val document = FirestoreProvider.getInstance().collection("habits").document(habit.id ?: habit.habit.lowercase())
        val onResult = EventHandler(vm, 0)
        withContext(Dispatchers.IO) {
            // Each record is deleted separately and its result is not observed. A failed get
            // deletes no records and reports nothing.
            document.collection("data").get().addOnSuccessListener { records -> records.documents.forEach { it.reference.delete() } }
            // The habit document is deleted without waiting for the record deletes, so the message
            // reflects only this delete.
            document.delete().addOnCompleteListener { task ->
                onResult.invoke(if (task.isSuccessful) "Habit deleted" else task.exception?.message ?: "Habit not deleted")
            }
        }
        // Runs once both listeners are registered, not after they fire.
        callback()
    }
}
