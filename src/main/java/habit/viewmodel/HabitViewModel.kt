/*
 * Holds the habit being edited, the tab and filter selections, and the loading results of habits,
 * data and settings, and derives filtered views from them. Construction registers an auth
 * listener, which is removed on clear, and starts combineHabits on the IO dispatcher inside
 * viewModelScope. The derived flows recompute whenever any input result or filter changes, and
 * each starts as LoadingResult. The Firestore listeners for one habit and its data collection are
 * held here, replaced on each new id and removed in onCleared. The editing setters replace habit
 * with a modified copy.
 */
package habit.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FirestoreProvider
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenSource
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.SnapshotListenOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.HabitType
import app.result.LoadingResult
import app.result.RecordResponse
import settings.SettingsRepository
import settings.SettingsState
import java.time.YearMonth
import kotlin.math.roundToInt
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group

class HabitViewModel(
    val repository: SettingsRepository,
    auth: FirebaseAuth,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * This is Compose state, so the setters assign a new copy, because only reassignment notifies
     * readers.
     */
    var habit by mutableStateOf(Habit())

    val selectedTypeTab = mutableIntStateOf(0)
    val selectedHabitId = mutableStateOf<String?>(null)
    /**
     * These feed habitsByGroupAndType; selectedGroup below feeds habitsByGroup instead, so the two
     * views can hold different groups.
     */
    val groupFilter = MutableStateFlow<String?>(null)
    val typeFilter = MutableStateFlow<HabitType?>(null)

    val selectedGroupTab = mutableIntStateOf(0)

    val selectedType = mutableStateOf<HabitType?>(null)
    val selectedGroup = mutableStateOf<String?>(null)

    /**
     * Written by filterHabitsByGroup each time habitsByGroup recomputes with all results found.
     */
    val habitCount = mutableIntStateOf(0)
    val groupCount = mutableIntStateOf(0)

    val month = mutableStateOf(YearMonth.now())
    val showCompleted = mutableStateOf(true)

    /**
     * Every result flow starts as LoadingResult, so the derived views report loading until each
     * one has a real value.
     */
    val habitsResult = MutableStateFlow<RecordResponse>(LoadingResult)
    val habitsResultState = habitsResult.asStateFlow()
    val dataResult = MutableStateFlow<RecordResponse>(LoadingResult)

    val dataResultState = dataResult.asStateFlow()
    val groupsFlow = MutableStateFlow(emptyList<Group>())
    val groupsState = groupsFlow.asStateFlow()

    private val statsResult = MutableStateFlow<RecordResponse>(LoadingResult)

    val dayResult = MutableStateFlow<RecordResponse>(LoadingResult)
    val habitResult = MutableStateFlow<RecordResponse>(LoadingResult)
    val dayResultState = dayResult.asStateFlow()
    val filterResult = MutableStateFlow<RecordResponse>(LoadingResult)
    val settings = MutableStateFlow(SettingsState())
    val settingsState = settings.asStateFlow()

    /**
     * Metadata changes are included, so a snapshot also arrives when only the pending-write or
     * cache state changes.
     */
    val listenOptions = SnapshotListenOptions.Builder()
        .setMetadataChanges(MetadataChanges.INCLUDE)
        .setSource(ListenSource.DEFAULT)
        .build()
    val debounceMillis = 200L

    init {
        val listener = HabitAuthStateListener(this, 0)
        auth.addAuthStateListener(listener)
        // Removed when the view model is cleared, so the auth instance does not keep it.
        addCloseable { auth.removeAuthStateListener(listener) }

        // The collection runs until viewModelScope is cancelled on clear or until the flow
        // completes.
        viewModelScope.launch(Dispatchers.IO) {
            combineHabits(this@HabitViewModel)
        }
    }

    /** Habits filtered by the group in [groupFilter] and the type in [typeFilter]. */
    val habitsByGroupAndType = combine(
        habitsResult,
        dataResult,
        filterResult,
        groupFilter,
        typeFilter,
    ) { habits, data, filter, group, type ->
        filterHabitsByGroupAndType(habits, data, filter, group, type)
    }.stateIn(viewModelScope, Aa.Y_2.a(2), LoadingResult)

    /** Habits filtered by the group in [selectedGroup]. */
    val habitsByGroup = combine(
        habitsResult,
        dataResult,
        filterResult,
        snapshotFlow { selectedGroup.value },
    ) { habits, data, filter, group ->
        filterHabitsByGroup(habits, data, filter, group)
    }.stateIn(viewModelScope, Aa.Y_2.a(2), LoadingResult)

    /**
     * Combines statsResult and dataResult through HabitSuspendLambda and holds LoadingResult until
     * both have emitted.
     */
    val statsState = combine(
        statsResult,
        dataResult,
        HabitSuspendLambda(3, null),
    ).stateIn(viewModelScope, Aa.Y_2.a(2), LoadingResult)

    /** The listeners of [listenToHabit] and [listenToHabitData]; each call replaces the last habit's. */
    private var habitRegistration: ListenerRegistration? = null
    private var habitDataRegistration: ListenerRegistration? = null

    /**
     * Listens to changes of the habit document with the given id.
     */
    fun listenToHabit(id: String) {
        // Dropping the previous registration first keeps one habit listener at a time; otherwise
        // snapshots of earlier habits would keep arriving.
        habitRegistration?.remove()
        habitRegistration = FirestoreProvider.getInstance().collection("habits")
            .document(id)
            .addSnapshotListener(HabitSnapshotListener(this, 0))
    }

    /**
     * Listens to the "data" collection of the habit with the given id.
     */
    fun listenToHabitData(habitId: String) {
        // listenOptions delivers metadata-only changes of the data subcollection as well.
        habitDataRegistration?.remove()
        // The path is habits/<habitId>/data; the previous data listener is removed just above.
        habitDataRegistration = FirestoreProvider.getInstance().collection("habits")
            .document(habitId)
            .collection("data")
            .addSnapshotListener(
                listenOptions,
                HabitSnapshotListener(this, 1),
            )
    }

    /**
     * The Firestore listeners are removed here; the auth listener is removed through addCloseable.
     */
    override fun onCleared() {
        habitRegistration?.remove()
        habitDataRegistration?.remove()
    }

    fun resetHabit() {
        habit = Habit()
    }

    fun setTitle(value: String) {
        // The title is stored in the Habit field named habit.
        habit = habit.copy(habit = value)
    }

    fun setDescription(value: String) {
        habit = habit.copy(note = value)
    }

    fun setTypeFilter(value: HabitType?) {
        // StateFlow ignores equal values, so setting the same type again does not recompute
        // habitsByGroupAndType.
        typeFilter.update { value }
    }

    fun togglePinned(value: Boolean) {
        habit = habit.copy(isPinned = value)
    }

    fun toggleFavorite(value: Boolean) {
        habit = habit.copy(isFavorite = value)
    }

    fun toggleReminderActive(value: Boolean) {
        habit = habit.copy(isReminderActive = value)
    }

    /** The slider's value, a whole number from 1 to 30. */
    fun updateFrequency(value: Float) {
        // roundToInt rounds halves up: 2.4 gives 2 and 2.5 gives 3; a NaN value throws.
        habit = habit.copy(frequency = value.roundToInt())
    }

    fun resetFrequency() {
        // Takes the default from a fresh Habit, so it follows the constructor's default.
        habit = habit.copy(frequency = Habit().frequency)
    }

    fun clearHabitGroup() {
        // Clears the group to an empty string rather than null.
        habit = habit.copy(group = "")
    }

    /** The habit a card opens: it becomes the one shown and edited. */
    fun selectHabit(edited: app.habit.ui.EditedHabit) {
        // Both the edited habit and its id come from the card, so selectedHabitId always matches
        // habit.
        habit = edited.habit
        selectedHabitId.value = edited.habit.id
    }
}
