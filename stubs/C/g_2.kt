package C

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout's Arrangement.HorizontalOrVertical (what `k.g(space)`, spacedBy, gives). */
typealias g_2 = Arrangement.HorizontalOrVertical
