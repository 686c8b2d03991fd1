/*
 * Turns Firestore snapshot events into results on a HabitViewModel, with one listener class
 * serving both a single habit document and a query, chosen by kind. Each event overwrites one
 * state value: habitResult for kind 0 and dayResult otherwise, with either an ErrorResult or a
 * RecordResponseFound.
 */
package habit.viewmodel

import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import habit.mapper.toDocumentList
import app.result.ErrorResult
import app.result.RecordResponseFound

/** Kind 0 listens to a single habit document, any other kind to a query. */
internal class HabitSnapshotListener(
    private val viewModel: HabitViewModel,
    private val kind: Int,
) : EventListener<Any> {

    override fun onEvent(
        snapshots: Any?,
        error: FirebaseFirestoreException?
    ) {
        when (kind) {
            0 -> {
                val habitResult = viewModel.habitResult
                // The cast holds only when a kind 0 listener is registered on a document
                // reference. Registered on a query, it throws ClassCastException.
                val snapshot = snapshots as DocumentSnapshot?
                if (error != null) {
                    habitResult.value = ErrorResult(
                        error = error
                    )
                } else if (snapshot != null && snapshot.exists()) {
                    val habit = snapshot.toObject(Habit::class.java)!!
                    habitResult.value = RecordResponseFound(
                        data = habit
                    )
                } else {
                    // This branch is reached for a null snapshot or a missing document, so, unlike
                    // the query case, absence counts as an error.
                    habitResult.value = ErrorResult(
                        error = Exception("No Habit Found")
                    )
                }
            }
            else -> {
                val dayResult = viewModel.dayResult
                val snapshot = snapshots as QuerySnapshot?
                if (error != null) {
                    dayResult.value = ErrorResult(
                        error = error
                    )
                } else if (snapshot != null && !snapshot.isEmpty) {
                    dayResult.value = RecordResponseFound(
                        data = snapshot.toDocumentList()
                    )
                } else {
                    // A null or empty query snapshot gives an empty found list rather than an
                    // error, so a day with no documents still shows as a successful result.
                    dayResult.value = RecordResponseFound(
                        data = emptyList<Any>()
                    )
                }
            }
        }
    }
}
