// The obfuscated name under which the code uses compose-ui's SoftwareKeyboardController.
package M0

typealias a1_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/** hide(), called as the dismiss of a chip's listener. */
fun a1_2.dismiss() = hide()
