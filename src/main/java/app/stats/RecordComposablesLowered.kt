package app.stats

import androidx.compose.material3.ChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import app.sort.SortOrder

/** The lowered calls of IconActionButton (mask 8: default colours) and SortOrderSelector. */
fun IconActionButton(modifier: Modifier?, onClick: () -> Unit, label: String, colors: ChipColors?, composer: Composer, changed: Int, mask: Int) =
    composer.lowered {
        if (mask and 8 != 0) IconActionButton(modifier ?: Modifier, onClick, label) else IconActionButton(modifier ?: Modifier, onClick, label, colors!!)
    }

fun SortOrderSelector(sortOrder: SortOrder, onAscendingOrderClick: () -> Unit, onDescendingOrderClick: () -> Unit, composer: Composer, changed: Int) =
    composer.lowered { SortOrderSelector(sortOrder, onAscendingOrderClick, onDescendingOrderClick) }
