/*
 * Turns a found result into a wrapping row of group cards. The list is ordered by name, reversed
 * when the settings' group order is descending, and handed to HabitScreenLambda, whose remembered
 * lambda is invoked inside the FlowRow's scope.
 */
package app.ui.result

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nav.HabitScreenLambda
import app.result.RecordResponseFound
import app.settings.groupsSelector
import app.sort.SortOrder
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group

/** A loaded result's content, by kind: 1 is the group cards (HabitScreenLambda case 1) in the settings' group order. */
class ResultContentLambda(val kind: Int, val viewModel: Any?, val state: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, result: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).lowered {
        if (result is RecordResponseFound) {
            // Names compare with String's natural order, so the sort is case-sensitive: "Zoo"
            // comes before "apple".
            val byName = (result.data as List<Group>).sortedBy { it.name }
            // Example: names B, A, C give A, B, C, and DESCENDING turns that into C, B, A.
            val groups = if ((state as settings.SettingsState).groupsSelector == SortOrder.DESCENDING) byName.reversed() else byName
            // Keyed on the order: HabitScreenLambda's cards skip a pass whose only change is the order (same scope).
            key(groups) {
                // viewModel!! throws NullPointerException when the lambda was built without a view
                // model.
                val cards = rememberComposableLambda(1308974003, true, HabitScreenLambda(1, groups, viewModel!!))
                FlowRow(Modifier.padding(8.dp)) { cards(this, currentComposer, 0) }
            }
        }
    }
}
