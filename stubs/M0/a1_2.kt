// The obfuscated name under which the code uses compose-ui's SoftwareKeyboardController.
package M0

typealias a1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
