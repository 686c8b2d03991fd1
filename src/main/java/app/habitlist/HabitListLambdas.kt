package app.habitlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.habits.HabitListHeader

/**
 * Top-level values, so each header variant is one shared lambda instance.
 */
internal val pinnedHeaderLambda: @Composable LazyItemScope.(Int) -> Unit = {
    HabitListHeader(
        pinned = true,
    )
}

internal val unpinnedHeaderLambda: @Composable LazyItemScope.(Int) -> Unit = {
    HabitListHeader(
        pinned = false,
    )
}

/**
 * The merged composable-lambda body of the lists' item slots, `(scope, index, composer, changed)`; [kind] picks the
 * body. Kind 2 is the blank cell of a month grid (the leading days before the 1st): it draws nothing and only takes
 * its place in the grid. The code selects no other kind.
 */
class HabitListLambdas(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
