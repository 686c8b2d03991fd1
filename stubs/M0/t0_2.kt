// SoftwareKeyboardController, compose-ui's keyboard controller implementation as the code casts to it; a() = hide().
package M0

import androidx.compose.ui.platform.SoftwareKeyboardController


fun SoftwareKeyboardController.a() = hide()
