package r0

/** Compose ui's FocusRequester. */
typealias o_2 = androidx.compose.ui.focus.FocusRequester
