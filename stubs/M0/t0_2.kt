// M0.t0_2, compose-ui's keyboard controller implementation as the code casts to it; a() = hide().
package M0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias t0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
