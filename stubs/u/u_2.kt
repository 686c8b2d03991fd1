package u

/** Compose animation's AnimatedVisibilityScope (the receiver of AnimatedVisibility's content). */
typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope
