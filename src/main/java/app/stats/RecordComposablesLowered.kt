/*
 * Gives lowered callers a way to reach the composables in RecordComposables. Each overload takes
 * an explicit Composer and changed value, runs the call inside composer.lowered, and turns mask
 * bits into the defaults the called function would use. It also converts colour types:
 * ButtonColors become ChipColors, and raw Long colours become Color through toULong, the packed
 * value that Color wraps.
 */
package app.stats

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ChipColors
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.result.RecordResponse
import app.settings.SettingsState
import app.sort.SortOrder

/** The edit bar's form (HabitScreenLambda case 3): the same chip, its colours given as the button colours. */
@Composable
fun ActionChip(modifier: Modifier = Modifier, onClick: () -> Unit, text: String, colors: ButtonColors? = null) =
    if (colors == null) ActionChip(modifier, onClick, label = text)
    else ActionChip(modifier, onClick, text, SuggestionChipDefaults.suggestionChipColors(containerColor = colors.containerColor, labelColor = colors.contentColor))

/** The lowered calls of ActionChip (mask 8: default colours) and SortOrderSelector. */
fun ActionChip(modifier: Modifier?, onClick: () -> Unit, label: String, colors: ChipColors?, composer: Composer, changed: Int, mask: Int) =
    composer.lowered {
        // With mask bit 8 set (for example, mask 8), ActionChip's own default colours apply. With
        // it clear (for example, mask 0), colors must be non-null or !! throws. A null modifier
        // becomes the plain Modifier.
        if (mask and 8 != 0) ActionChip(modifier ?: Modifier, onClick, label = label) else ActionChip(modifier ?: Modifier, onClick, label, colors!!)
    }

/**
 * Forwards the three arguments directly; SortOrderSelector has no defaults to resolve.
 */
fun SortOrderSelector(sortOrder: SortOrder, onAscendingOrderClick: () -> Unit, onDescendingOrderClick: () -> Unit, composer: Composer, changed: Int) =
    composer.lowered { SortOrderSelector(sortOrder, onAscendingOrderClick, onDescendingOrderClick) }

/** ContentLambda kind 1's call: mask 8, 16, 32 take the defaults of durationMillis, contentFor and content. */
fun SortOptionAnimatedContent(settings: SettingsState?, contentPadding: PaddingValues, targetState: RecordResponse?, durationMillis: Int, contentFor: Any?, content: Any?, stateContent: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
    composer.lowered {
        // Only bit 8 is tested: mask 8 gives 300 ms, and mask 0 passes durationMillis on.
        // contentFor and content always take their defaults. stateContent is called with changed
        // 0, and !! throws if settings or targetState is null.
        SortOptionAnimatedContent(settings!!, contentPadding, targetState!!, if (mask and 8 != 0) 300 else durationMillis) { stateContent.invoke(this, it, currentComposer, 0) }
    }

/** [StyledLabel] as the habit card calls it, the colours as raw values: the type's and the group's chip. */
fun StyledLabel(label: String, contentColor: Long, containerColor: Long, composer: Composer, changed: Int) =
    composer.lowered { StyledLabel(label, Color(contentColor.toULong()), Color(containerColor.toULong())) }
