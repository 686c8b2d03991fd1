package C

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement.Vertical. */
typealias d_2 = Arrangement.Vertical
