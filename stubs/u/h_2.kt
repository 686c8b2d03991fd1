package u

/** Compose animation's AnimatedContentScope (the receiver of a navigation route's content). */
typealias h_2 = androidx.compose.animation.AnimatedContentScope
