/*
 * Feeds a Firestore query listener into a produceState value: every event replaces the whole
 * state, and loading ends whether the event carries data or an error.
 */
package app.habit.ui2

import androidx.compose.runtime.ProduceStateScope
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import habit.mapper.toDocumentList

/** Writes each snapshot of a habit's records (kind 0) into the produced [RecordsState]; an error keeps the last records. */
class RecordsSnapshotListener(
    private val scope: ProduceStateScope<RecordsState>,
    private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        scope.value = if (error != null) {
            // The previous data is copied forward, so after ten loaded records an error still
            // shows those ten, now with the message.
            RecordsState(isLoading = false, data = scope.value.data, error = error.message)
        } else {
            // A null snapshot without an error gives an empty list; kind is never read.
            RecordsState(isLoading = false, data = value?.toDocumentList() ?: emptyList())
        }
    }
}
