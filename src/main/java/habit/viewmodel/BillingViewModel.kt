/*
 * Holds the habit, sync and record repositories and exposes two outputs. resultState is a
 * read-only view of resultFlow and starts at LoadingResult, while events is a read-only view of
 * eventsFlow and carries one-off messages. Each public method launches a coroutine in
 * viewModelScope and hands the work to a helper, so the jobs are cancelled when the ViewModel is
 * cleared. The helpers in this package are extensions on the class, reach its fields directly and
 * report back by emitting on eventsFlow.
 */
package habit.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import com.google.firebase.firestore.ListenSource
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SnapshotListenOptions
import habit.notification.HabitNotifier
import habit.record.RecordRepository
import habit.repository.HabitRepository
import app.result.RecordResponse as ListenerResult
import app.result.LoadingResult
import habit.sync.SyncRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BillingViewModel(
    val repository: HabitRepository,
    val context: Context,
    val sync: SyncRepository,
    val recordRepository: RecordRepository,
    val notifier: HabitNotifier
) : ViewModel() {

    val resultFlow: MutableStateFlow<ListenerResult> =
        MutableStateFlow(LoadingResult)

    val resultState: StateFlow<ListenerResult> =
        resultFlow.asStateFlow()

    /**
     * The flow has no replay and no buffer, so a value emitted while nothing collects events is
     * lost. An emit with collectors suspends until each collector has taken the value.
     */
    internal val eventsFlow: MutableSharedFlow<String?> =
        MutableSharedFlow()

    val events: SharedFlow<String?> =
        eventsFlow.asSharedFlow()

    /**
     * INCLUDE makes listeners fire on metadata-only changes too, such as a local write becoming
     * confirmed, and DEFAULT lets reads come from both the server and the cache.
     */
    val listenOptions: SnapshotListenOptions = SnapshotListenOptions.Builder()
        .setMetadataChanges(MetadataChanges.INCLUDE)
        .setSource(ListenSource.DEFAULT)
        .build()

    fun saveRecord(
        habitId: String,
        record: Record,
        reportResult: Boolean
    ) {
        viewModelScope.launch(
            block = {
                RecordSaveCoroutine(this@BillingViewModel, habitId, record, reportResult).run()
            }
        )
    }

    fun updateRecord(
        count: Int,
        habitId: String,
        recordId: String
    ){
        // The arguments are passed by name because the helper takes habitId, recordId and count in
        // a different order from this method.
        viewModelScope.launch(
            block = {
                updateRecordCoroutine(
                    habitId = habitId,
                    recordId = recordId,
                    count = count,
                )
            }
        )
    }

    /** Deletes the group's document; the outcome comes on [events]. */
    fun removeGroup(group: Group) {
        viewModelScope.launch { GroupDeleteCoroutine(this@BillingViewModel, group).run() }
    }
}
