// M0.s0_2, compose-ui's CompositionLocals holder: `r` is LocalUriHandler; UriHandler is the UriHandler it provides.
package M0

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.LocalUriHandler

object s0_2 {
    @JvmField
    val r = LocalUriHandler
}

