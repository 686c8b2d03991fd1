package C

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/**
 * foundation-layout's window-insets padding factories, one merged lambda class (arity 3, the `composed`
 * factory) whose kind picks the insets: 2 status bars, 1 navigation bars (the order is a reading, not known).
 */
fun U0_2(arity: Int, kind: Int): Modifier = if (kind == 1) Modifier.navigationBarsPadding() else Modifier.statusBarsPadding()
