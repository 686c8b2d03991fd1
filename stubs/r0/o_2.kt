// FocusRequester, Compose's FocusRequester: b = requestFocus on the given requester.
package r0

import androidx.compose.ui.focus.FocusRequester


fun FocusRequester.Companion.b(requester: FocusRequester) = requester.requestFocus()
