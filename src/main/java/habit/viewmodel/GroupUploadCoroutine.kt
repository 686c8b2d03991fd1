package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import habit.firebase.CacheProvider
import habit.listeners.CompletionListener

/**
 * Coroutine block used by [DbOperationViewModel].
 */
internal class GroupUploadCoroutine(
    private val repository: DbOperationViewModel,
    private val group: Group,
) {
    /**
     * Runs the coroutine body.
     */
    suspend fun run() {
        val vm = repository
        val onResult = MessageCallback(vm, 2)
        // Lowercased but not trimmed here, so "Work" maps to the document "work".
        val docId = group.getName().lowercase()

        // run() returns right after the listener is registered; completion arrives later through
        // CompletionListener with code 10.
        CacheProvider.instance()
            .b("groups")
            .b(docId)
            .c()
            .addOnCompleteListener(CompletionListener(10, onResult, group))
            
        return
    }
}
