/*
 * Defines the vertical slide transitions used when navigating between screens.
 */
package habit.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

// A screen slides up from below and drops back down when popped; when covered it shifts up a fifth
// of its height and returns from there (as the settings route of AppNavGraph).

fun enterTransition(): EnterTransition = slideInVertically { fullHeight -> fullHeight }

/**
 * The covered screen moves up by a fifth of its height: at a height of 1000 px, it ends 200 px
 * above its place.
 */
fun exitTransition(): ExitTransition = slideOutVertically { fullHeight -> -fullHeight / 5 }

/**
 * The screen returns from that same 200 px offset, so the push and pop motions mirror each other.
 */
fun popEnterTransition(): EnterTransition = slideInVertically { fullHeight -> -fullHeight / 5 }

fun popExitTransition(): ExitTransition = slideOutVertically { fullHeight -> fullHeight }
