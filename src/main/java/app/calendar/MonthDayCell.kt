/*
 * Draws one day of a month grid as a rounded, clickable box whose background, border and text show
 * whether the date is selected, is today or is still ahead. The grid calls invoke with an item
 * index. That index picks the date from dates, finds that day's record, and builds a label of the
 * day number. Selected days also show the record count in the label. Clicks are enabled only for
 * today and earlier, and they hand the date and its selection state to a remembered
 * MonthDayClickAction.
 */
package app.calendar

import action.MonthDayClickAction

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import android.content.Context

import com.welnevik.habit_tracker.shared.record.domain.model.Record

import habit.viewmodel.DbOperationViewModel

import java.time.LocalDate
import java.util.ArrayList

import settings.SettingsState

import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Colors arrive as Long values and are read as packed Compose color bits. Every index the grid
 * passes to invoke must fall inside dates.
 */
class MonthDayCell(
    private val dates: ArrayList<LocalDate>,
    private val selectedDates: List<LocalDate>,
    private val today: LocalDate,
    private val records: List<Record>,
    private val selectedBackground: Long,
    private val unselectedBackground: Long,
    private val viewModel: DbOperationViewModel,
    private val habitId: String,
    private val context: Context,
    private val settings: SettingsState,
    private val selectedTextColor: Long,
    private val pastDayTextColor: Long
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val date = dates[index]
        val isSelected = date in selectedDates
        val isToday = date == today
        // Records are keyed by the ISO text of their date, so a day with no matching record counts
        // as zero.
        val record = records.find { it.id == date.toString() }
        val count = record?.count ?: 0
        // The test is "not after today", so today itself counts as past and stays clickable.
        val isPast = !date.isAfter(today)

        Box(
            Modifier.fillMaxSize().aspectRatio(1f, false).clip(RoundedCornerShape(8.dp)).background(Color((if (isSelected) selectedBackground else unselectedBackground).toULong()), RectangleShape).border(
                if (isToday && !isSelected) 2.dp else 0.dp,
                if (isToday && !isSelected) LocalAppColors.current.accent else Color.Transparent,
                RoundedCornerShape(8.dp)
            ).clickable(isPast, null, null, remember(isSelected, viewModel, habitId, date, context, settings) {
                MonthDayClickAction(isSelected, viewModel, habitId, date, context, settings, 1)
            }),
            contentAlignment = Alignment.Center
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = if (!isPast) LocalAppColors.current.muted else if (isSelected) Color(selectedTextColor.toULong()) else Color(pastDayTextColor.toULong()),
                            fontSize = LocalAppTypography.current.body.fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = LocalAppTypography.current.body.fontFamily,
                            textDecoration = if (isToday && isSelected) TextDecoration.Underline else null
                        )
                    ) {
                        append(date.dayOfMonth.toString())
                    }

                    if (isSelected) {
                        withStyle(
                            SpanStyle(
                                color = Color(selectedTextColor.toULong()),
                                fontSize = LocalAppTypography.current.label.fontSize,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = LocalAppTypography.current.label.fontFamily
                            )
                        ) {
                            // For a selected day 12 whose record count is 3, the label reads "12
                            // [3]"; with no record it reads "12 [0]".
                            append(" [$count]")
                        }
                    }
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
