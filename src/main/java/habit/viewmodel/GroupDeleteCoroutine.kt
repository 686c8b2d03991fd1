/*
 * Deletes a group's Firestore document and routes the result through CompletionListener, which
 * also receives the group itself.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import app.data.FirestoreProvider
import habit.listeners.CompletionListener

/**
 * Coroutine block used by [BillingViewModel].
 */
internal class GroupDeleteCoroutine(
    private val viewModel: BillingViewModel,
    private val group: Group,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        // Kind 2 here, unlike kind 0 in the add and habit coroutines.
        val onResult = EventHandler(viewModel, 2)
        // Lowercased but not trimmed here, so "Work" maps to the document "work".
        val docId = group.name.lowercase()

        // run() returns right after the listener is registered; completion arrives later through
        // CompletionListener with code 10.
        FirestoreProvider.getInstance()
            .collection("groups")
            .document(docId)
            .delete()
            .addOnCompleteListener(CompletionListener(10, onResult, group))
            
        return
    }
}
