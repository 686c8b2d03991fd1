/*
 * Turns a found records response into a seven-day strip. The dates run oldest first, and the days
 * of the matching records are passed alongside them to the indicator row.
 */
package app.stats

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.lowered
import app.model.HabitType
import app.result.RecordResponseFound
import app.settings.SettingsState
import app.ui.screens2.ContentLambda
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import java.time.LocalDate

/**
 * The records body's state content (ContentLambda kind 1 builds it with kind 2, the only kind built): for the habit's
 * found records, a row of the last seven days, up to today, each a day indicator marked when a record falls on it
 * (ContentLambda's day-indicator kind). Other responses show nothing here.
 */
class ContributionsLambda(val kind: Int, val settings: SettingsState?, val habitType: HabitType?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, response: Any?, composer: Any?, changed: Any?): Any? {
        // Exits without drawing anything when the response is not a found one or its data is not a
        // List.
        val records = (response as? RecordResponseFound)?.data as? List<*> ?: return Unit
        val today = LocalDate.now()
        // 6 downTo 0 puts the oldest day first. For example, on a Friday the list runs from the
        // previous Saturday to that Friday, using the system clock and default zone.
        val dates = ArrayList((6 downTo 0).map { today.minusDays(it.toLong()) })
        // Items that are not Records are dropped. Days are not deduplicated, so a day with two
        // records appears twice in contributed.
        val contributed = ArrayList<Any?>(records.filterIsInstance<Record>().map { it.toLocalDate() })
        val row = ContentLambda(dates, contributed, habitType, kind)
        (composer as Composer).lowered { Row { row.invoke(this, currentComposer, 0) } }
        return Unit
    }
}
