package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered

/** The lowered call of app.ui.habits.BackButton (hides the keyboard). */
fun BackButton(composer: Composer, changed: Int) = composer.lowered { app.ui.habits.BackButton() }
