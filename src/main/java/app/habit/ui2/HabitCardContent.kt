/*
 * Lays out the body of one habit card as a padded column of four rows: the habit cell, the records
 * grid, the count row and the creation row. Each row reads its values from the State objects
 * passed in, so reading `.value` during composition makes the card recompose when completion,
 * count or records change. Taps are handled by RecordClickAction, RecordIncrementAction and
 * CountChangeAction objects, which are built anew on each composition from the same store, id,
 * date, settings and context. The records list also decides the count row's arrangement.
 */
package app.habit.ui2

import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.layout.ColumnScope
import C.k
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import habit.action.CountChangeAction
import habit.cell.HabitCell
import habit.count.RecordCountRow
import habit.creation.CreationRow
import habit.grid.RecordsGridAlternative
import habit.viewmodel.DbOperationViewModel
import settings.SettingsState
import java.time.LocalDate

/**
 * Compose calls a ColumnScope-receiver composable with the scope, the Composer and an Int of
 * change flags. Implementing Function3 with exactly those types lets an instance stand where such
 * a lambda is expected. The constructor takes `habitId` and `habitTitle` apart from `habit`
 * because the action objects receive those strings directly.
 */
class HabitCardContent(
    private val habit: Habit,
    private val completed: State<Boolean>,
    private val recordStore: DbOperationViewModel,
    private val habitId: String,
    private val habitTitle: String,
    private val date: LocalDate,
    private val preferences: SettingsState,
    private val context: Context,
    private val countState: State<Int>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val recordsState: MutableState<RecordsState>
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * invoke casts this lambda to a three-argument function, so it must stay a ColumnScope-receiver
     * composable with no other parameters. The count row gets k.b when there are no records,
     * otherwise Arrangement.SpaceBetween.
     */
    private val composable: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 4.dp)
        ) {
            // Habit cell
            HabitCell(
                habit = habit,
                isCompleted = completed.value,
                onClick = RecordClickAction(recordStore,habitId,habitTitle,date,preferences, context,completed),
                isLoading = recordsState.value.isLoading
            )

            // Records Grid
            RecordsGridAlternative(
                date = date,
                records = recordsState.value.data,
                habit
            )

            // Count row
            RecordCountRow(
                if (recordsState.value.data.isEmpty()) k.b else Arrangement.SpaceBetween,
                recordsState.value.data,
                countState.value,
                RecordIncrementAction(recordStore,habitId,date,habitTitle,context,preferences,countState),
                CountChangeAction(recordStore,habitId,habitTitle,context,preferences,countState),
                date
            )

            // Creation Row
            CreationRow(
                habit,
                scope,
                snackbarHostState,
                recordsState.value.data,
                date
            )

        }
    }



    // A composable card lambda is invoked with the composer and change flags appended
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        (composable as (ColumnScope, Composer, Int) -> Unit)(cardScope, composer, changed)
    }
}
