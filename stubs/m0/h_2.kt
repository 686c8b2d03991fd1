package m0

import androidx.compose.ui.Alignment

/** Compose ui's Alignment.Horizontal. */
typealias h_2 = Alignment.Horizontal
