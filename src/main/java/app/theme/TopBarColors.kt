/*
 * Gives the top bars Material's default TopAppBar colours, read from the current theme.
 */
package app.theme

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/** The top bars' colours: material3's TopAppBar colours. */
@Composable
fun topBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors()

/**
 * Wraps the composable overload so that callers holding only a Composer get the same colours.
 */
fun topBarColors(composer: Composer): TopAppBarColors = composer.lowered { topBarColors() }
