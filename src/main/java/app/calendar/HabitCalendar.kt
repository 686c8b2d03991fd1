/*
 * Builds one habit's month calendar screen as a column of Compose nodes: month navigation, a
 * weekday header, a grid of day cells, that month's stats and, when a record is found, its
 * details. HabitCalendarContent reads the selected month from mainViewModel.month and caches the
 * records that fall in it. It then hands its inputs, with their bits from the $changed mask, to
 * each child. MonthDayGrid and RecordDetailSection build the same storage key, habitId or else the
 * lower-cased name, so both reach the same data. Every function records per-argument change bits,
 * skips its body when nothing changed, and registers a lambda that re-runs it with bit 0 set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.calendar

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.Composer
import C.y0_2
import C.C0_2
import C.z_2

import habit.viewmodel.HabitViewModel
import habit.viewmodel.BillingViewModel

import L0.j

import W.B2_2
import W.I4_2
import W.p0_2
import W.a
import W.b
import W.f
import W.g
import W.q
import W.s
import W.w
import W.x
import W.D

import W0.K_2
import W0.a

import a0.b_2
import a0.*


import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import app.habitlist.HabitListLambdas
import app.habitlist.HabitCounterControls
import app.habitlist.HabitCounterStyle
import app.stats.DialogActionSlots
import app.stats.RecordsPanel
import app.ui.AppFonts
import app.ui.button.IconActionButton
import app.ui.habits.LabelWithWeight
import app.result.RecordResponse
import app.result.RecordResponseFound

import com.welnevik.habit_tracker.shared.record.domain.model.Record

import app.model.HabitType

import i0.d_2

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import settings.SettingsState

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import z0.G_2
import E4.b
import E4.f

/**
 * Top-level value, so it is created once and shared by every caller. It wraps HabitListLambdas(2)
 * as a ComposableLambda under a fixed integer key.
 */
val blankDayCell: ComposableLambda = d_2(1439240880, HabitListLambdas(2), false)

/**
 * Shared composable content for the delete button in RecordDetailSection. It wraps
 * DialogActionSlots(20) under its own fixed key.
 */
val deleteButtonLabel: ComposableLambda = d_2(1789269314, DialogActionSlots(20), false)

/**
 * Lays out the whole calendar in one column node and forwards each argument's change bits to the
 * children. It filters recordList to the selected month for MonthStatsSection, but MonthDayGrid
 * receives the unfiltered list.
 */
fun HabitCalendarContent(
  habitId: String?,
  habitName: String,
  habitTypeName: String,
  recordList: List<Record>,
  mainViewModel: HabitViewModel,
  dbOperationViewModel: BillingViewModel,
  responseRecord: RecordResponse,
  settingsState: SettingsState,
  composer: Composer,
  `$changed`: Int
) {
  // changed starts as the caller's mask. Each argument owns three bits starting at bit 1, in
  // parameter order: habitId uses bits 1 to 3, habitName bits 4 to 6, and so on up to
  // settingsState at bits 22 to 24.
  var changed: Int = `$changed`
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(1006993346)
  // An argument is compared only when the caller left both of its low bits clear. Then 4 means
  // changed and 2 means unchanged; for habitName the same pair appears shifted as 32 and 16.
  if (`$changed` and 6 == 0) {
    changed = changed or (if (`$composer`.changed(habitId)) 4 else 2)
  }
  if (`$changed` and 48 == 0) {
    changed = changed or (if (`$composer`.changed(habitName)) 32 else 16)
  }
  if (`$changed` and 384 == 0) {
    changed = changed or (if (`$composer`.changed(habitTypeName)) 256 else 128)
  }
  if (`$changed` and 3072 == 0) {
    changed = changed or (if (`$composer`.changedInstance(recordList)) 2048 else 1024)
  }
  if (`$changed` and 24576 == 0) {
    changed = changed or (if (`$composer`.changedInstance(mainViewModel)) 16384 else 8192)
  }
  if (`$changed` and 196608 == 0) {
    changed = changed or (if (`$composer`.changedInstance(dbOperationViewModel)) 131072 else 65536)
  }
  if (`$changed` and 1572864 == 0) {
    changed = changed or (if (`$composer`.changedInstance(responseRecord)) 1048576 else 524288)
  }
  if (`$changed` and 12582912 == 0) {
    changed =
      changed or (if (`$composer`.changedInstance(settingsState)) 8388608 else 4194304)
  }
  // The mask 4793491 keeps bit 0 and the 'unchanged' bit of all eight arguments. The result equals
  // 4793490 only when every argument reported unchanged and bit 0 is clear. If habitName changed,
  // bit 4 (16) is missing and the body is considered for execution.
  if (`$composer`.shouldExecute(changed and 4793491 != 4793490, changed and 1)) {
    // Reads the month straight from the view model on every execution. The same value is read
    // again inside MonthDayGrid and MonthNavigator.
    val selectedMonth: YearMonth =
      mainViewModel.month.value as YearMonth
    // Both comparisons run every time, combined with a non-short-circuit or. This keeps the
    // composer's stored comparison values in step even when the first one already reports a
    // change.
    val monthChanged: Boolean = `$composer`.changed(recordList) or `$composer`.changed(selectedMonth)
    var remembered: Any? = `$composer`.rememberedValue()
    // The filtered list is rebuilt only when the recordList or selectedMonth check returns true,
    // or the stored value is still Composer.Empty. Otherwise the earlier result is reused.
    if (monthChanged || remembered === Composer.Empty) {
      // records whose date falls into the selected month
      remembered = recordList.filter {
        // Each record id must be an ISO-8601 date string. LocalDate.parse throws
        // DateTimeParseException for any other id, which aborts composition of the whole screen.
        val date: LocalDate = LocalDate.parse(it.id)
        // The year is checked as well, because the same month of another year would otherwise
        // match.
        date.month == selectedMonth.month && date.year == selectedMonth.year
      }
      `$composer`.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val recordListSelectedMonth: List<Record> = remembered as List<Record>
    // Computed once here and reused in the decision at the end of the column.
    val isRecordFound: Boolean = responseRecord is RecordResponseFound
    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
    val spacing = 8f
    val modifier: Modifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, spacing)
    val columnMeasurePolicy: MeasurePolicy = z_2.a(Arrangement.Top, Alignment.Start, `$composer`, 0)
    val compoundKey: Int = `$composer`.compoundKeyHash
    val currentCompositeLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
    val materializeModifier: Modifier = m0.a_2.c(`$composer`, modifier)
    val factory: () -> Any = j.b
    // Opens the column node. The matching endNode call comes after the last child, so children
    // emitted in between belong to this column.
    `$composer`.startReusableNode()
    if (`$composer`.inserting) {
      `$composer`.createNode(factory)
    } else {
      `$composer`.useNode()
    }
    b_2.y(`$composer`, columnMeasurePolicy, j.g)
    b_2.y(`$composer`, currentCompositeLocalMap, j.f)
    val setCompositeKeyHash: Function2<*, *, Unit> = j.j
    // The compound key is written when the node is new, or when the stored value no longer matches
    // the current hash.
    if (`$composer`.inserting || `$composer`.rememberedValue() != compoundKey) {
      u.a_2.m(compoundKey, `$composer`, compoundKey, setCompositeKeyHash)
    }
    b_2.y(`$composer`, materializeModifier, j.d)
    val changedShr12: Int = changed shr 12
    // Shifting right by 12 moves mainViewModel's bits 13 to 15 down to bits 1 to 3, which is
    // MonthNavigator's first slot. For example, 16384 (changed) becomes 4, and and 14 drops
    // everything else.
    MonthNavigator(mainViewModel, `$composer`, changedShr12 and 14)
    val modifierCompanion: Modifier.Companion = Modifier
    C.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing))
    // Passing 0 gives WeekdayHeader no change information from this caller.
    WeekdayHeader(`$composer`, 0)
    val changedShr3: Int = changed shr 3
    val changedShl6: Int = changed shl 6
    // Each term moves one argument's three bits into MonthDayGrid's slot order. Shifting right by
    // 12 and masking with 0x7e carries mainViewModel and dbOperationViewModel. Shifting right by 3
    // carries recordList, and later settingsState from bits 22 to 24 to bits 19 to 21. Shifting
    // left by 6 carries habitName and habitTypeName. Shifting left by 15 moves habitId from bits 1
    // to 3 to bits 16 to 18.
    MonthDayGrid(
      mainViewModel,
      dbOperationViewModel,
      recordList,
      habitName,
      habitTypeName,
      habitId,
      settingsState,
      `$composer`,
      (changedShr12 and 0x7e) or (changedShr3 and 0x380) or (changedShl6 and 0x1c00) or (changedShl6 and 0xe000) or (changed shl 15 and 0x70000) or (changedShr3 and 0x380000)
    )
    // Receives the month-filtered list, and 0 so that it compares both of its arguments itself.
    MonthStatsSection(selectedMonth, recordListSelectedMonth, `$composer`, 0)
    // Reorders the bits the same way: responseRecord comes from bits 19 to 21,
    // dbOperationViewModel from 16 to 18, habitName from 4 to 6, habitId from 1 to 3 and
    // settingsState from 22 to 24.
    RecordDetailSection(
      responseRecord,
      dbOperationViewModel,
      habitName,
      habitId,
      settingsState,
      `$composer`,
      (changed shr 18 and 0xe) or (changedShr12 and 0x70) or (changed shl 3 and 0x380) or (changed shl 9 and 0x1c00) or (changed shr 9 and 0xe000)
    )
    // The trailing label is dropped only when the month has no records and no record is found. An
    // empty replace group still occupies the slot, so the group structure stays stable between the
    // two cases.
    if (recordListSelectedMonth.isEmpty() && !isRecordFound) {
      `$composer`.startReplaceGroup(2050212982)
      `$composer`.endReplaceGroup()
    } else {
      `$composer`.startReplaceGroup(2052938936)
      // The padding value given to the modifier depends on isRecordFound: one a_2.a call when a
      // record is shown, another using spacing otherwise.
      LabelWithWeight(
        androidx.compose.foundation.layout.a_2.l(
          modifierCompanion, if (isRecordFound) androidx.compose.foundation.layout.a_2.a(
            0.0f,
            0.0f,
            3
          ) else androidx.compose.foundation.layout.a_2.a(0.0f, spacing, 1)
        ), null, 0.0f, 0L, 0.0f, 0.0f, 0.0f, `$composer`, 0, 126
      )
      `$composer`.endReplaceGroup()
    }
    `$composer`.endNode()
  } else {
    `$composer`.skipToGroupEnd()
  }
  // endRestartGroup returns null when the composer has nothing to restart. Otherwise the lambda
  // re-invokes this function with the original arguments, and bit 0 is set so that the body is not
  // skipped.
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      HabitCalendarContent(
        habitId,
        habitName,
        habitTypeName,
        recordList,
        mainViewModel,
        dbOperationViewModel,
        responseRecord,
        settingsState,
        nextComposer,
        `$changed` or 1
      )
    }
  }
}

/**
 * Resolves the habit type's colours and today's date, then caches a MonthGridContent built from
 * them and hands it to C3.f_2.g with a fixed column spec and 8-unit padding and spacing. The list
 * of twelve values that triggers a rebuild must stay in step with MonthGridContent's twelve
 * arguments.
 */
fun MonthDayGrid(
  mainViewModel: HabitViewModel,
  dbOperationViewModel: BillingViewModel,
  recordList: List<Record>,
  habitName: String,
  habitTypeName: String,
  habitId: String?,
  settingsState: SettingsState,
  composer: Composer,
  `$changed`: Int
) {
  var changed: Int = `$changed`
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(-1873115221)
  if (`$changed` and 6 == 0) {
    changed = changed or (if (`$composer`.changedInstance(mainViewModel)) 4 else 2)
  }
  if (`$changed` and 48 == 0) {
    changed = changed or (if (`$composer`.changedInstance(dbOperationViewModel)) 32 else 16)
  }
  if (`$changed` and 384 == 0) {
    changed = changed or (if (`$composer`.changedInstance(recordList)) 256 else 128)
  }
  if (`$changed` and 3072 == 0) {
    changed = changed or (if (`$composer`.changed(habitName)) 2048 else 1024)
  }
  if (`$changed` and 24576 == 0) {
    changed = changed or (if (`$composer`.changed(habitTypeName)) 16384 else 8192)
  }
  if (`$changed` and 196608 == 0) {
    changed = changed or (if (`$composer`.changed(habitId)) 131072 else 65536)
  }
  if (`$changed` and 1572864 == 0) {
    changed = changed or (if (`$composer`.changedInstance(settingsState)) 1048576 else 524288)
  }
  // 599187 covers bit 0 and the unchanged bit of the seven arguments. The body is skipped only
  // when all seven report unchanged and nothing forces a run.
  if (`$composer`.shouldExecute(changed and 599187 != 599186, changed and 1)) {
    val context: Context = `$composer`.consume(LocalContext) as Context
    // A null habitId falls back to the name lower-cased with Locale.ROOT, so the result does not
    // depend on the device locale. RecordDetailSection builds the same key.
    val key: String = habitId ?: habitName.lowercase(Locale.ROOT)
    val month: YearMonth = mainViewModel.month.value as YearMonth
    // Maps the full recordList, not only the selected month. A new list is built on every
    // execution of this body.
    val selectedDates: List<LocalDate> = recordList.map { it.toLocalDate() }
    // Enum.valueOf throws IllegalArgumentException when habitTypeName does not exactly match a
    // HabitType constant.
    val habitType: HabitType = HabitType.valueOf(habitTypeName)
    val selectedBackground: Long
    // Only ordinals 0, 1 and 2 have colours. Any further HabitType constant reaches the else
    // branch and throws NoWhenBranchMatchedException, both here and in the selectedTextColor
    // choice below.
    when (habitType.ordinal) {
      0 -> {
        `$composer`.startReplaceGroup(-472411150)
        selectedBackground = (`$composer`.consume(p0_2.a) as ColorScheme).a
        `$composer`.endReplaceGroup()
      }

      1 -> {
        `$composer`.startReplaceGroup(-472409132)
        selectedBackground = (`$composer`.consume(p0_2.a) as ColorScheme).f
        `$composer`.endReplaceGroup()
      }

      2 -> {
        `$composer`.startReplaceGroup(-472407024)
        selectedBackground = (`$composer`.consume(p0_2.a) as ColorScheme).w
        `$composer`.endReplaceGroup()
      }

      else -> {
        `$composer`.startReplaceGroup(-472413342)
        `$composer`.endReplaceGroup()
        throw NoWhenBranchMatchedException()
      }
    }
    val localColors: CompositionLocal<*> = p0_2.a
    // The unselected background is read from the ColorScheme the same way for every habit type.
    val unselectedBackground: Long = (`$composer`.consume(localColors) as ColorScheme).D
    val selectedTextColor: Long
    when (habitType.ordinal) {
      0 -> {
        `$composer`.startReplaceGroup(-472401132)
        selectedTextColor = (`$composer`.consume(localColors) as ColorScheme).b
        `$composer`.endReplaceGroup()
      }

      1 -> {
        `$composer`.startReplaceGroup(-472399050)
        selectedTextColor = (`$composer`.consume(localColors) as ColorScheme).g
        `$composer`.endReplaceGroup()
      }

      2 -> {
        `$composer`.startReplaceGroup(-472396878)
        selectedTextColor = (`$composer`.consume(localColors) as ColorScheme).x
        `$composer`.endReplaceGroup()
      }

      else -> {
        `$composer`.startReplaceGroup(-472403320)
        `$composer`.endReplaceGroup()
        throw NoWhenBranchMatchedException()
      }
    }
    // pastDayTextColor comes from the same ColorScheme field that colours the month title in
    // MonthNavigator.
    val pastDayTextColor: Long = (`$composer`.consume(localColors) as ColorScheme).q
    var rememberedDate: Any? = `$composer`.rememberedValue()
    val empty: Any = Composer.Empty
    // The date is stored on first composition only and never compared again. It stays on the day
    // the grid first appeared, even if the screen is still open past midnight.
    if (rememberedDate === empty) {
      rememberedDate = LocalDate.now()
      `$composer`.updateRememberedValue(rememberedDate)
    }
    val today: LocalDate = rememberedDate as LocalDate
    val sizeDefault = 8f
    val contentPadding: PaddingValues = y0_2(sizeDefault, sizeDefault, sizeDefault, sizeDefault)
    val arrangement: Arrangement.HorizontalOrVertical = C.k.g(sizeDefault)
    val arrangement1: Arrangement.HorizontalOrVertical = C.k.g(sizeDefault)
    val columns: GridCells.Fixed = F.b_2()
    // The twelve comparisons cover every value captured by MonthGridContent. A new argument added
    // to that call also needs a comparison here. Otherwise the cached content keeps the old value
    // until some other input changes.
    val contentChanged: Boolean = `$composer`.changedInstance(month) or `$composer`.changedInstance(selectedDates) or `$composer`.changedInstance(today) or
      `$composer`.changedInstance(recordList) or `$composer`.changed(selectedBackground) or `$composer`.changed(unselectedBackground) or
      `$composer`.changedInstance(dbOperationViewModel) or `$composer`.changed(key) or `$composer`.changedInstance(context) or
      `$composer`.changedInstance(settingsState) or `$composer`.changed(selectedTextColor) or `$composer`.changed(pastDayTextColor)
    var gridContent: Any? = `$composer`.rememberedValue()
    if (contentChanged || gridContent === empty) {
      gridContent = MonthGridContent(
        month,
        selectedDates,
        today,
        recordList,
        selectedBackground,
        unselectedBackground,
        dbOperationViewModel,
        key,
        context,
        settingsState,
        selectedTextColor,
        pastDayTextColor
      )
      `$composer`.updateRememberedValue(gridContent)
    }
    // The cached content is cast to a one-argument function before it is passed on, together with
    // the column spec, padding and the two spacing arrangements.
    C3.f_2.g(
      columns,
      null,
      null,
      contentPadding,
      arrangement1,
      arrangement,
      null,
      false,
      null,
      gridContent as (Any?) -> Any?,
      `$composer`,
      1772544,
      0,
      918
    )
  } else {
    `$composer`.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      MonthDayGrid(
        mainViewModel,
        dbOperationViewModel,
        recordList,
        habitName,
        habitTypeName,
        habitId,
        settingsState,
        nextComposer,
        `$changed` or 1
      )
    }
  }
}

/**
 * Shows a row with a previous button, the month title and a next button. Both buttons run a
 * ChangeMonthAction built for the month that is shown; the last argument is 0 for previous and 1
 * for next.
 */
fun MonthNavigator(
  mainViewModel: HabitViewModel,
  composer: Composer,
  `$changed`: Int
) {
  var changed: Int = `$changed`
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(-500044220)
  if (`$changed` and 6 == 0) {
    changed = `$changed` or (if (`$composer`.changedInstance(mainViewModel)) 4 else 2)
  }
  // There is a single argument, so only its unchanged bit (2) and bit 0 are tested.
  if (`$composer`.shouldExecute(changed and 3 != 2, changed and 1)) {
    val selectedMonth: YearMonth = mainViewModel.month.value as YearMonth
    val modifier: Modifier = androidx.compose.foundation.layout.a_2.o(
      androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
      8f,
      0.0f,
      2
    )
    val rowMeasurePolicy: MeasurePolicy = C0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, `$composer`, 54)
    val compoundKey: Int = `$composer`.compoundKeyHash
    val currentCompositeLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
    val materializeModifier: Modifier = m0.a_2.c(`$composer`, modifier)
    val factory: () -> Any = j.b
    `$composer`.startReusableNode()
    if (`$composer`.inserting) {
      `$composer`.createNode(factory)
    } else {
      `$composer`.useNode()
    }
    b_2.y(`$composer`, rowMeasurePolicy, j.g)
    b_2.y(`$composer`, currentCompositeLocalMap, j.f)
    val setCompositeKeyHash: Function2<*, *, Unit> = j.j
    if (`$composer`.inserting || `$composer`.rememberedValue() != compoundKey) {
      u.a_2.m(compoundKey, `$composer`, compoundKey, setCompositeKeyHash)
    }
    b_2.y(`$composer`, materializeModifier, j.d)
    val buttonSize = 28f
    val iconSize = 24f
    // the left chevron vector is built once and cached
    var chevronLeft = t3.z_2.c
    if (chevronLeft == null) {
      val builder = z0.e_2("Rounded.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
      val defaultFillType: Int = G_2.a
      val fill = SolidColor(Color.Black)
      val path = E4.t_2(5)
      path.moveTo(14.71f, 6.71f)
      path.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
      path.lineTo(8.71f, 11.3f)
      path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
      path.lineToRelative(4.59f, 4.59f)
      path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
      path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
      path.lineTo(10.83f, 12.0f)
      path.lineToRelative(3.88f, -3.88f)
      path.f(0.39f, -0.39f, 0.38f, -1.03f, 0.0f, -1.41f)
      path.close()
      z0.e_2.a(builder, path.b, fill, 2)
      chevronLeft = builder.build()
      t3.z_2.c = chevronLeft
    }
    // The action captures selectedMonth, so it is rebuilt when the month changes. A cached one
    // would keep handing the old month to ChangeMonthAction.
    val previousChanged: Boolean = `$composer`.changedInstance(mainViewModel) or `$composer`.changedInstance(selectedMonth)
    var onPrevious: Any? = `$composer`.rememberedValue()
    val empty: Any = Composer.Empty
    // The composer hands out stored values in call order. The previous action is always remembered
    // before the next action, and both blocks must keep that order and stay unconditional.
    if (previousChanged || onPrevious === empty) {
      onPrevious = ChangeMonthAction(mainViewModel, selectedMonth, 0)
      `$composer`.updateRememberedValue(onPrevious)
    }
    IconActionButton(buttonSize, iconSize, chevronLeft, onPrevious as () -> Any?, `$composer`, 54)
    // Month.name is upper-case English, so the title stays in English whatever the device locale.
    // For example, MARCH becomes march and then March, and the year follows after a space.
    val monthName: String = selectedMonth.month.name
      .lowercase(Locale.ROOT)
      .replaceFirstChar { it.uppercase(Locale.ROOT) }
    val title: String = monthName + " " + selectedMonth.year
    val fontFamily: FontFamily = AppFonts.poppins
    val fontSize: Long = t3.z_2.y(16)
    val fontWeight: FontWeight = FontWeight.Medium
    val baseStyle = K_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
    // titleStyle is derived from baseStyle, which sets a font size of 16. The t3.z_2.y(20) value
    // is passed in a separate argument position.
    val titleStyle: TextStyle = TextStyle.a(baseStyle, 0L, t3.z_2.y(20), null, null, 0L, 0L, null, 16777213)
    I4_2.b(
      title, null, (`$composer`.consume(p0_2.a) as ColorScheme).q, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
      `$composer`, 0, 3120, 55290
    )
    // the right chevron vector is built once and cached
    var chevronRight = u3.s_2.b
    if (chevronRight == null) {
      val builder = z0.e_2("Rounded.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
      val defaultFillType: Int = G_2.a
      val fill = SolidColor(Color.Black)
      val path = E4.t_2(5)
      path.moveTo(9.29f, 6.71f)
      path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
      path.lineTo(13.17f, 12.0f)
      path.lineToRelative(-3.88f, 3.88f)
      path.f(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
      path.f(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
      path.lineToRelative(4.59f, -4.59f)
      path.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
      path.lineTo(10.7f, 6.7f)
      path.f(-0.38f, -0.38f, -1.02f, -0.38f, -1.41f, 0.01f)
      path.close()
      z0.e_2.a(builder, path.b, fill, 2)
      chevronRight = builder.build()
      u3.s_2.b = chevronRight
    }
    // The next action uses the same two comparisons and reuses the empty sentinel read for the
    // previous action.
    val nextChanged: Boolean = `$composer`.changedInstance(mainViewModel) or `$composer`.changedInstance(selectedMonth)
    var onNext: Any? = `$composer`.rememberedValue()
    if (nextChanged || onNext === empty) {
      onNext = ChangeMonthAction(mainViewModel, selectedMonth, 1)
      `$composer`.updateRememberedValue(onNext)
    }
    IconActionButton(buttonSize, iconSize, chevronRight, onNext as () -> Any?, `$composer`, 54)
    `$composer`.endNode()
  } else {
    `$composer`.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      MonthNavigator(mainViewModel, nextComposer, `$changed` or 1)
    }
  }
}

/**
 * Shows a 'More Stats' heading and a records panel for the selected month. When the filtered list
 * is empty it emits nothing but an empty group.
 */
fun MonthStatsSection(
  selectedMonth: YearMonth,
  recordListSelectedMonth: List<Record>,
  composer: Composer,
  `$changed`: Int
) {
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(-991556116)
  // Both arguments are always compared here, regardless of the caller's bits, and the results are
  // ORed into the caller's mask.
  val changed: Int = (if (`$composer`.changedInstance(selectedMonth)) 4 else 2) or `$changed` or
    (if (`$composer`.changedInstance(recordListSelectedMonth)) 32 else 16)
  // 19 keeps bit 0 plus the unchanged bits of both arguments (2 and 16). The body is skipped only
  // when both are unchanged and nothing forces it.
  if (`$composer`.shouldExecute(changed and 19 != 18, changed and 1)) {
    if (!recordListSelectedMonth.isEmpty()) {
      `$composer`.startReplaceGroup(1336992910)
      // Unlike MonthNavigator's title, this text uses the device's default locale, so the month
      // name here is localised.
      val title: String =
        selectedMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
      val modifierCompanion: Modifier.Companion = Modifier
      val modifier: Modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
      val columnMeasurePolicy: MeasurePolicy = z_2.a(Arrangement.Top, Alignment.Start, `$composer`, 0)
      val compoundKey: Int = `$composer`.compoundKeyHash
      val currentCompositeLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
      val materializeModifier: Modifier = m0.a_2.c(`$composer`, modifier)
      val factory: () -> Any = j.b
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(factory)
      } else {
        `$composer`.useNode()
      }
      b_2.y(`$composer`, columnMeasurePolicy, j.g)
      b_2.y(`$composer`, currentCompositeLocalMap, j.f)
      val setCompositeKeyHash: Function2<*, *, Unit> = j.j
      if (`$composer`.inserting || `$composer`.rememberedValue() != compoundKey) {
        u.a_2.m(compoundKey, `$composer`, compoundKey, setCompositeKeyHash)
      }
      b_2.y(`$composer`, materializeModifier, j.d)
      val spacing = 8f
      C.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.l(modifierCompanion, spacing))
      LabelWithWeight(null, "More Stats | " + title, 0.0f, 0L, 0.0f, 6.0f, 4.0f, `$composer`, 1769472, 29)
      C.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 4f))
      // 0x70 passes recordListSelectedMonth's bits on as RecordsPanel's second slot. The 6 sets
      // both bits of the first slot; in the functions in this file, that combination skips the
      // argument's own comparison.
      RecordsPanel(
        androidx.compose.foundation.layout.a_2.q(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14),
        recordListSelectedMonth,
        `$composer`,
        (changed and 0x70) or 6
      )
      `$composer`.endNode()
    } else {
      // Both branches open a replace group, so a single endReplaceGroup after the if closes either
      // one.
      `$composer`.startReplaceGroup(1336096886)
    }
    `$composer`.endReplaceGroup()
  } else {
    `$composer`.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      MonthStatsSection(selectedMonth, recordListSelectedMonth, nextComposer, `$changed` or 1)
    }
  }
}

/**
 * When responseRecord is RecordResponseFound, shows the record's date, a delete button and counter
 * controls. The delete, increment and decrement actions all go through RecordClickAction with the
 * storage key shared with MonthDayGrid. Any other response shows nothing.
 */
fun RecordDetailSection(
  responseRecord: RecordResponse,
  dbOperationViewModel: BillingViewModel,
  habitName: String,
  habitId: String?,
  settingsState: SettingsState,
  composer: Composer,
  `$changed`: Int
) {
  var changed: Int = `$changed`
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(-1686369366)
  if (`$changed` and 6 == 0) {
    changed = changed or (if (`$composer`.changedInstance(responseRecord)) 4 else 2)
  }
  if (`$changed` and 48 == 0) {
    changed = changed or (if (`$composer`.changedInstance(dbOperationViewModel)) 32 else 16)
  }
  if (`$changed` and 384 == 0) {
    changed = changed or (if (`$composer`.changed(habitName)) 256 else 128)
  }
  if (`$changed` and 3072 == 0) {
    changed = changed or (if (`$composer`.changed(habitId)) 2048 else 1024)
  }
  if (`$changed` and 24576 == 0) {
    changed = changed or (if (`$composer`.changedInstance(settingsState)) 16384 else 8192)
  }
  // 9363 covers bit 0 and the unchanged bits of the five arguments.
  if (`$composer`.shouldExecute(changed and 9363 != 9362, changed and 1)) {
    val context: Context = `$composer`.consume(LocalContext) as Context
    // Must match the key built in MonthDayGrid: habitId, or else the name lower-cased in
    // Locale.ROOT.
    val key: String = habitId ?: habitName.lowercase(Locale.ROOT)
    // Only a found response produces content. The else branch opens an empty replace group that
    // the endReplaceGroup below closes.
    if (responseRecord is RecordResponseFound) {
      `$composer`.startReplaceGroup(-396902165)
      // The cast throws ClassCastException if the found response carries something other than a
      // Record.
      val record: Record = responseRecord.data as Record
      val modifierCompanion: Modifier.Companion = Modifier
      val modifier: Modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
      val verticalArrangement: Arrangement.Vertical = Arrangement.Top
      val horizontalAlignment: Alignment.Horizontal = Alignment.Start
      val columnMeasurePolicy: MeasurePolicy = z_2.a(verticalArrangement, horizontalAlignment, `$composer`, 0)
      val compoundKey: Int = `$composer`.compoundKeyHash
      val currentCompositeLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
      val materializeModifier: Modifier = m0.a_2.c(`$composer`, modifier)
      val factory: () -> Any = j.b
      // Three nested nodes are opened: an outer column, a row inside it, and an inner column at
      // the row's start. The inner column holds the date text and the delete button; the row adds
      // the counter controls after it.
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(factory)
      } else {
        `$composer`.useNode()
      }
      val setMeasurePolicy: Function2<*, *, Unit> = j.g
      b_2.y(`$composer`, columnMeasurePolicy, setMeasurePolicy)
      val setCompositionLocalMap: Function2<*, *, Unit> = j.f
      b_2.y(`$composer`, currentCompositeLocalMap, setCompositionLocalMap)
      val setCompositeKeyHash: Function2<*, *, Unit> = j.j
      if (`$composer`.inserting || `$composer`.rememberedValue() != compoundKey) {
        u.a_2.m(compoundKey, `$composer`, compoundKey, setCompositeKeyHash)
      }
      val setModifier: Function2<*, *, Unit> = j.d
      b_2.y(`$composer`, materializeModifier, setModifier)
      LabelWithWeight(null, "Record", 0.0f, 0L, 0.0f, 8.5f, 1.5f, `$composer`, 1769520, 29)
      C.c_2.d(`$composer`, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 4f))
      val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
      val rowMeasurePolicy: MeasurePolicy = C0_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, `$composer`, 54)
      val rowCompoundKey: Int = `$composer`.compoundKeyHash
      val rowLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
      val rowMaterializeModifier: Modifier = m0.a_2.c(`$composer`, rowModifier)
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(factory)
      } else {
        `$composer`.useNode()
      }
      b_2.y(`$composer`, rowMeasurePolicy, setMeasurePolicy)
      b_2.y(`$composer`, rowLocalMap, setCompositionLocalMap)
      if (`$composer`.inserting || `$composer`.rememberedValue() != rowCompoundKey) {
        u.a_2.m(rowCompoundKey, `$composer`, rowCompoundKey, setCompositeKeyHash)
      }
      b_2.y(`$composer`, rowMaterializeModifier, setModifier)
      val innerColumnMeasurePolicy: MeasurePolicy = z_2.a(verticalArrangement, horizontalAlignment, `$composer`, 0)
      val innerCompoundKey: Int = `$composer`.compoundKeyHash
      val innerLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
      val innerMaterializeModifier: Modifier = m0.a_2.c(`$composer`, modifierCompanion)
      `$composer`.startReusableNode()
      if (`$composer`.inserting) {
        `$composer`.createNode(factory)
      } else {
        `$composer`.useNode()
      }
      b_2.y(`$composer`, innerColumnMeasurePolicy, setMeasurePolicy)
      b_2.y(`$composer`, innerLocalMap, setCompositionLocalMap)
      if (`$composer`.inserting || `$composer`.rememberedValue() != innerCompoundKey) {
        u.a_2.m(innerCompoundKey, `$composer`, innerCompoundKey, setCompositeKeyHash)
      }
      b_2.y(`$composer`, innerMaterializeModifier, setModifier)
      // record.toLocalDate() supplies the date shown, formatted by the rule below.
      val date: LocalDate = record.toLocalDate()
      // Unlike MonthDayGrid's remembered date, today is read again on every execution. It only
      // decides whether the year is printed.
      val today: LocalDate = LocalDate.now()
      val formatterWithYear: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM, yyyy", Locale.getDefault())
      val formatterWithoutYear: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.getDefault())
      // the year is shown only for dates outside the current year
      val dateText: String = if (date.year == today.year) {
        date.format(formatterWithoutYear)
      } else {
        date.format(formatterWithYear)
      }
      val fontFamily: FontFamily = AppFonts.poppins
      val fontSize: Long = t3.z_2.y(16)
      val fontWeight: FontWeight = FontWeight.Medium
      val baseStyle = K_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177)
      val dateFontSize: Long = t3.z_2.y(15)
      I4_2.b(
        dateText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        TextStyle.a(baseStyle, (`$composer`.consume(p0_2.a) as ColorScheme).q, dateFontSize, null, null, 0L, 0L, null, 16777212),
        `$composer`, 0, 0, 65534
      )
      // The delete, increment and decrement actions each get their own cached slot, keyed on the
      // same five inputs. RecordClickAction receives 0, 1 and 2 as its last argument respectively.
      val recordClickChanged: Boolean = `$composer`.changedInstance(dbOperationViewModel) or `$composer`.changed(key) or
        `$composer`.changedInstance(record) or `$composer`.changedInstance(context) or `$composer`.changedInstance(settingsState)
      var onDelete: Any? = `$composer`.rememberedValue()
      val empty: Any = Composer.Empty
      if (recordClickChanged || onDelete === empty) {
        val action = RecordClickAction(dbOperationViewModel, key, record, context, settingsState, 0)
        `$composer`.updateRememberedValue(action)
        onDelete = action
      }
      // The delete action is passed to B2_2.k with the shared deleteButtonLabel as its content.
      B2_2.k(onDelete as () -> Any?, null, false, null, null, null, deleteButtonLabel, `$composer`, 805306368, 510)
      // Closes the inner column, so the counter controls that follow land directly in the row.
      `$composer`.endNode()
      // The count shown by the counter controls comes straight from the record, so it changes only
      // when a new responseRecord arrives.
      val count: Int = record.count
      val incrementChanged: Boolean = `$composer`.changedInstance(dbOperationViewModel) or `$composer`.changed(key) or
        `$composer`.changedInstance(record) or `$composer`.changedInstance(context) or `$composer`.changedInstance(settingsState)
      var rememberedIncrement: Any? = `$composer`.rememberedValue()
      if (incrementChanged || rememberedIncrement === empty) {
        val action = RecordClickAction(dbOperationViewModel, key, record, context, settingsState, 1)
        `$composer`.updateRememberedValue(action)
        rememberedIncrement = action
      }
      // The increment and decrement slots follow the delete slot in this fixed order. Moving or
      // skipping one of the three remember blocks would shift which stored action each read
      // returns.
      val onIncrement: () -> Any? = rememberedIncrement as () -> Any?
      val decrementChanged: Boolean = `$composer`.changedInstance(dbOperationViewModel) or `$composer`.changed(key) or
        `$composer`.changedInstance(record) or `$composer`.changedInstance(context) or `$composer`.changedInstance(settingsState)
      var onDecrement: Any? = `$composer`.rememberedValue()
      if (decrementChanged || onDecrement === empty) {
        val action = RecordClickAction(dbOperationViewModel, key, record, context, settingsState, 2)
        `$composer`.updateRememberedValue(action)
        onDecrement = action
      }
      // Receives the record's count and the cached increment and decrement actions, styled with
      // HabitCounterStyle.PRIMARY.
      HabitCounterControls(count, onIncrement, onDecrement as () -> Any?, HabitCounterStyle.PRIMARY, `$composer`, 3072)
      // Closes the row, and the call after it closes the outer column. Together with the endNode
      // above, this balances the three startReusableNode calls.
      `$composer`.endNode()
      `$composer`.endNode()
    } else {
      `$composer`.startReplaceGroup(-398679240)
    }
    `$composer`.endReplaceGroup()
  } else {
    `$composer`.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      RecordDetailSection(
        responseRecord,
        dbOperationViewModel,
        habitName,
        habitId,
        settingsState,
        nextComposer,
        `$changed` or 1
      )
    }
  }
}

/**
 * Emits one full-width row with a fixed text cell for each weekday. It takes no data arguments, so
 * it depends only on the ColorScheme and its restart flag.
 */
fun WeekdayHeader(
  composer: Composer,
  `$changed`: Int
) {
  val `$composer`: Composer = composer as Composer
  `$composer`.startRestartGroup(7473329)
  // With no arguments, the only input is the caller's mask. When it is 0, as HabitCalendarContent
  // passes, the first value is false.
  if (`$composer`.shouldExecute(`$changed` != 0, `$changed` and 1)) {
    val modifier: Modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
    val rowMeasurePolicy: MeasurePolicy = C0_2.a(Arrangement.Start, Alignment.Top, `$composer`, 0)
    val compoundKey: Int = `$composer`.compoundKeyHash
    val currentCompositeLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
    val materializeModifier: Modifier = m0.a_2.c(`$composer`, modifier)
    val factory: () -> Any = j.b
    `$composer`.startReusableNode()
    if (`$composer`.inserting) {
      `$composer`.createNode(factory)
    } else {
      `$composer`.useNode()
    }
    b_2.y(`$composer`, rowMeasurePolicy, j.g)
    b_2.y(`$composer`, currentCompositeLocalMap, j.f)
    val setCompositeKeyHash: Function2<*, *, Unit> = j.j
    if (`$composer`.inserting || `$composer`.rememberedValue() != compoundKey) {
      u.a_2.m(compoundKey, `$composer`, compoundKey, setCompositeKeyHash)
    }
    b_2.y(`$composer`, materializeModifier, j.d)
    `$composer`.startReplaceGroup(-469371689)
    // one equally weighted cell per weekday initial, starting on Sunday
    for (day in listOf("S", "M", "T", "W", "T", "F", "S")) {
      if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
      }
      // LayoutWeightElement gives every cell weight 1 with fill set, so the row is split into
      // seven equal cells before the 8-unit padding applies.
      val cellModifier: Modifier = androidx.compose.foundation.layout.a_2.m(LayoutWeightElement(1.0f, true), 8f)
      val fontFamily: FontFamily = AppFonts.poppins
      val fontSize: Long = t3.z_2.y(16)
      val fontWeight: FontWeight = FontWeight.Medium
      val style: TextStyle = TextStyle.a(
        K_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177), 0L, t3.z_2.y(12), FontWeight.ExtraBold, null, 0L, 0L, null,
        16777209
      )
      // Each letter is passed to I4_2.b with the weighted cell modifier, a ColorScheme colour and
      // an extra-bold style whose font size argument is t3.z_2.y(12).
      I4_2.b(
        day, cellModifier, (`$composer`.consume(p0_2.a) as ColorScheme).s, 0L, null, 0L, i1.k(3), 0L, 0, false, 0, 0, null, style,
        `$composer`, 0, 0, 65016
      )
    }
    `$composer`.endReplaceGroup()
    `$composer`.endNode()
  } else {
    `$composer`.skipToGroupEnd()
  }
  val endRestartGroup: ScopeUpdateScope? = `$composer`.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.updateScope { nextComposer: Composer, _: Int ->
      WeekdayHeader(nextComposer, `$changed` or 1)
    }
  }
}
