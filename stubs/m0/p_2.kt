package m0

import androidx.compose.ui.Modifier


val Modifier.Companion.b: Modifier.Companion get() = this
