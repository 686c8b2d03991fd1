/*
 * Compose building blocks for the habit records and stats screens. A list of records flows into
 * RecordsPanel, which lays out four stat chips: total count, distinct days, average count per day,
 * and days since the last record. Each value is computed from the list during composition and
 * drawn through InfoChip, a disabled chip styled as a read-only label. SortOptionAnimatedContent
 * cross-fades between record responses and runs three caller slots for each state. The remaining
 * functions are standalone controls: a countdown bar, a search field with a clear button, an
 * app-lock dialog, a sort-direction toggle, and a clickable ActionChip.
 */
package app.stats

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.lowered
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welnevik.habit_tracker.R
import com.welnevik.habit_tracker.shared.record.domain.model.Record
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import app.result.ErrorResult
import app.result.RecordResponse
import app.settings.SettingsState
import app.sort.SortOrder
import app.theme.ThemeDefaults
import app.util.AppHelpers

/**
 * The bar is shown only when all three hold at once: the caller's flag is set, time is left, and
 * the network check passes. The counter is remembered per call site, not per visibility period.
 */
@Composable
fun CountdownProgressBar(
    isVisible: Boolean,
) {

    val context = LocalContext.current
    // The counter starts at 12 and drops once per second, so the indicator runs for at most 12
    // seconds; the fraction divides by the same 12 so progress runs from 1.0 to 0.0.
    var secondsLeft by remember { mutableIntStateOf(12) }
    // The network check runs during composition, so a change in connectivity only takes effect
    // when this function recomposes.
    val shouldBeVisible = secondsLeft > 0 && isVisible &&
            AppHelpers.isNetworkAvailable(context)

    // Counts down while visible; the indicator hides once the counter reaches zero.
    LaunchedEffect(isVisible) {
        // The effect restarts whenever isVisible changes, but the remembered counter is not reset,
        // so a hidden-then-shown indicator resumes from where it stopped, and once it reaches zero
        // it stays hidden.
        while (isVisible && secondsLeft > 0) {
            // delay is cancellable, so the loop stops here when isVisible changes or the bar
            // leaves composition. When isVisible turns false, the effect restarts with a false key
            // and the loop body does not run.
            delay(1000)
            // Changing the int state triggers recomposition. That recomputes shouldBeVisible, and
            // the fraction through derivedStateOf.
            secondsLeft--
        }
    }

    // For example, after 3 ticks 9 / 12f gives 0.75; with 6 left it gives 0.5.
    val fraction by remember { derivedStateOf { secondsLeft / 12f } }

    // Eases each one-second step over 300 ms so the bar slides instead of jumping by a twelfth.
    val progress by animateFloatAsState(
        targetValue = fraction,
        animationSpec = tween(durationMillis = 300),
        label = "animate_float_as_state",
    )

    // The bar fades in with AnimatedVisibility's default enter transition and fades out over 600
    // ms once shouldBeVisible turns false.
    AnimatedVisibility(
        visible = shouldBeVisible,
        exit = fadeOut(animationSpec = tween(durationMillis = 600)),
    ) {
        // Passing progress as a lambda lets the indicator read the animated value when it draws,
        // not when it composes.
        LinearProgressIndicator(progress = { progress })
    }
}

/**
 * Divides by days, not by records. For example, four records with counts 1, 1, 1 and 3 on three
 * days average 6 / 3 = 2, not 1.5.
 */
@Composable
fun AverageCountLabel(
    records: List<Record>,
) {
    // Counts distinct calendar days, so several records on one day count once.
    val count = records.map { it.toLocalDate() }.distinct().size
    var totalCount = 0
    for (record in records) {
        totalCount += record.count
    }
    // The zero check avoids dividing by zero for an empty list. Math.round rounds half up, e.g. 7
    // counts over 2 days gives 3.5, shown as 4.
    val averageCount = if (count == 0) 0 else Math.round(totalCount.toFloat() / count)
    // An average that rounds to 0 shows no chip, e.g. 1 count over 3 days gives 0.33.
    if (averageCount != 0) {
        // The chip shows only the rounded integer, never the fractional average.
        InfoChip(
            label = "Average (Counts/Days): $averageCount"
        )
    }
}


/**
 * The content cross-fades whenever targetState changes by equality. A new response equal to the
 * current one keeps the shown content without a transition.
 */
@Composable
fun SortOptionAnimatedContent(
    settings: SettingsState,
    contentPadding: PaddingValues,
    targetState: RecordResponse,
    durationMillis: Int = 300,
    contentFor: @Composable (RecordResponse) -> Unit = {},
    content: @Composable AnimatedContentScope.(RecordResponse) -> Unit = { if (it is ErrorResult) Text(text = it.error.message.orEmpty()) },
    stateContent: @Composable AnimatedContentScope.(RecordResponse) -> Unit,
) {
    // The string is resolved outside AnimatedContent and serves only as the animation's label for
    // tooling.
    val contentDescription = stringResource(R.string.animated_content)
    // Both fades last durationMillis (300 ms by default) and run together, so old and new content
    // overlap during the switch. The lambda gets the state being shown, so the outgoing content
    // keeps drawing its old response while it fades.
    AnimatedContent(
        targetState = targetState,
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis)) togetherWith
                    fadeOut(animationSpec = tween(durationMillis))
        },
        label = contentDescription,
    ) { state ->
        contentFor(state)
        // All three lambdas render for every state, in this order; by default content shows an error's message.
        content(state)
        stateContent(state)
    }
}

/**
 * A search field whose label is tinted only while isFocused is true. Focus is passed in rather
 * than read from interactionSource, so the caller must keep the two in step.
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    label: String,
    onClear: () -> Unit,
    isFocused: Boolean,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    textStyle: TextStyle = ThemeDefaults.textStyle(6),
    colors: TextFieldColors = ThemeDefaults.textFieldColors(),
    labelColor: Color = MaterialTheme.colorScheme.primary,
    placeholderColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    maxLines: Int = 1,
) {
    // fillMaxWidth is added after the caller's modifier, so the field fills whatever width remains
    // once that modifier has applied.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = textStyle,
        label = {
            Text(text = label, color = if (isFocused) labelColor else Color.Unspecified)
        },
        placeholder = {
            Text(text = placeholder, color = placeholderColor)
        },
        trailingIcon = {
            IconButton(onClick = onClear) {
                // The button only calls onClear. The field shows whatever value it is given, so
                // clearing the text is up to the caller.
                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(4),
        colors = colors,
    )
}

/**
 * Draws nothing while showDialog is false. Nothing here ever sets it back to false: the dialog
 * stays until the caller's state changes.
 */
@Composable
fun BiometricAuthGate(
    showDialog: Boolean,
    onAuthenticate: () -> Unit
) {
    // showDialog is the app lock's dialog state: true while the app waits to be unlocked.
    if (showDialog) {
        // A remembered no-op keeps the dismiss callback stable across recompositions.
        val onClick = remember { { } }
        // The dialog can only be left through authentication.
        Dialog(
            onDismissRequest = onClick,
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            // The lock button is the dialog's only content, so onAuthenticate is the only way on.
            // A click does not close the dialog by itself.
            Button(onClick = onAuthenticate) {
                Icon(imageVector = Icons.Default.Lock, contentDescription = null)
            }
        }
    }
}

/**
 * The 12 dp gap applies only between chips on the same line. No verticalArrangement is set, so
 * wrapped lines get no extra gap.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecordsPanel(modifier: Modifier, records: List<Record>) {
    // Items wrap onto new lines when the row is too narrow. AverageCountLabel and
    // LastRecordedLabel may emit nothing, so the number of chips varies.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The order is fixed: total count, distinct days, average, last record. The first two
        // always show, with 0 for an empty list.
        TotalTimesLabel(records)
        TotalDaysLabel(records)
        AverageCountLabel(records)
        LastRecordedLabel(records)
    }
}

/** [RecordsPanel] as lowered code calls it, with an explicit composer. */
@JvmName("RecordsPanelLowered")
fun RecordsPanel(modifier: Modifier, records: List<Record>, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.lowered { RecordsPanel(modifier, records) }

/**
 * An empty list shows no chip at all.
 */
@Composable
fun LastRecordedLabel(records: List<Record>) {
    if (records.isNotEmpty()) {
        // max() throws on an empty list; the isNotEmpty check above prevents that.
        val lastDate = records.map { it.toLocalDate() }.max()
        // Counts whole days in the system default time zone, e.g. a last record two days before
        // today gives "2 days ago".
        val daysAgo = ChronoUnit.DAYS.between(lastDate, LocalDate.now())
        // A last record dated after today gives a negative count: a record dated tomorrow reads
        // "-1 days ago".
        val label = when (daysAgo) {
            0L -> "Today"
            1L -> "Yesterday"
            else -> "$daysAgo days ago"
        }
        InfoChip(label = label)
    }
}

/**
 * A card with no click handler, used as a coloured tag. The caller picks both colours, and
 * RoundedCornerShape(4) means 4 percent corners, the same shape as the chips.
 */
@Composable
fun StyledLabel(label: String, contentColor: Color, containerColor: Color) {
    Card(
        shape = RoundedCornerShape(4),
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        Text(text = label)
    }
}

@Composable
fun SortOrderSelector(
    sortOrder: SortOrder,
    onAscendingOrderClick: () -> Unit,
    onDescendingOrderClick: () -> Unit
) {
    // Keyed on the order and both callbacks so the click always requests the opposite of the
    // current order.
    val onClick = remember(sortOrder, onAscendingOrderClick, onDescendingOrderClick) {
        {
            // On ASCENDING the click calls onDescendingOrderClick; on DESCENDING it calls
            // onAscendingOrderClick. The selector never changes sortOrder itself, so the arrow
            // flips only after the caller passes the new order.
            if (sortOrder == SortOrder.ASCENDING) onDescendingOrderClick() else onAscendingOrderClick()
        }
    }
    IconButton(
        onClick = onClick
    ) {
        // The arrow shows the current order, not the one a click switches to.
        Icon(
            imageVector = if (sortOrder == SortOrder.ASCENDING) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null,
        )
    }
}

/**
 * A disabled SuggestionChip serves as a read-only label, so its colours come from the disabled
 * slots: surface-coloured text on an inverseSurface background.
 */
@Composable
fun InfoChip(
    label: String,
) {
    // The chip is disabled, so this no-op never fires; it only fills the required parameter.
    val onClick = remember { { } }
    // border = null removes the chip's outline, the same as ActionChip.
    SuggestionChip(
        onClick = onClick,
        label = { Text(text = label) },
        enabled = false,
        shape = RoundedCornerShape(4),
        colors = SuggestionChipDefaults.suggestionChipColors(
            disabledContainerColor = MaterialTheme.colorScheme.inverseSurface,
            disabledLabelColor = MaterialTheme.colorScheme.surface,
        ),
        border = null,
    )
}

/**
 * The clickable counterpart of InfoChip, with the same shape and no border. The default colours
 * are read from MaterialTheme at the call site, so they follow the current theme.
 */
@Composable
fun ActionChip(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    label: String,
    buttonColors: ChipColors = SuggestionChipDefaults.suggestionChipColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
    ),
) {
    SuggestionChip(
        onClick = onClick,
        label = { Text(text = label) },
        modifier = modifier,
        shape = RoundedCornerShape(4),
        colors = buttonColors,
        border = null,
    )
}


/**
 * Adds up each record's count, so one record with count 3 adds 3. An empty list shows "Total
 * Times: 0".
 */
@Composable
fun TotalTimesLabel(records: List<Record>) {
    var totalCount = 0
    for (record in records) {
        totalCount += record.count
    }

    InfoChip(
        label = "Total Times: $totalCount"
    )
}

@Composable
fun TotalDaysLabel(records: List<Record>) {
    // Records that share a date count once: records on Monday, Monday and Tuesday give 2.
    val count = records.map { it.toLocalDate() }.distinct().size
    InfoChip(
        label = "Total Days: $count"
    )
}
