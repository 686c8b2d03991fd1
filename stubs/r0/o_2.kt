// r0.o_2, Compose's FocusRequester: b = requestFocus on the given requester.
package r0

import androidx.compose.ui.focus.FocusRequester

typealias o_2 = FocusRequester

fun FocusRequester.Companion.b(requester: FocusRequester) = requester.requestFocus()
