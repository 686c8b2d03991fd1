package app.habitlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.habits.HabitListHeader

/**
 * Top-level values, so each header variant is one shared lambda instance.
 */
internal val stickyHeaderLambdaTrue: @Composable LazyItemScope.(Int) -> Unit = {
    HabitListHeader(
        showSolidSurface = true,
    )
}

internal val stickyHeaderLambdaFalse: @Composable LazyItemScope.(Int) -> Unit = {
    HabitListHeader(
        showSolidSurface = false,
    )
}
