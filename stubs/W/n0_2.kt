package W

import androidx.compose.material3.ColorScheme

/** Material3 ColorScheme; its fields keep their declaration order (a primary ... J surfaceDim). */
typealias n0_2 = ColorScheme

val ColorScheme.a get() = primary
val ColorScheme.b get() = onPrimary
val ColorScheme.f get() = secondary
val ColorScheme.g get() = onSecondary
val ColorScheme.j get() = tertiary
val ColorScheme.p get() = surface
val ColorScheme.q get() = onSurface
val ColorScheme.r get() = surfaceVariant
val ColorScheme.w get() = error
val ColorScheme.x get() = onError
@get:JvmName("getSurfaceContainerHighF")
val ColorScheme.F get() = surfaceContainerHigh
val ColorScheme.s get() = onSurfaceVariant
val ColorScheme.u_3 get() = inverseSurface
val ColorScheme.v get() = inverseOnSurface
@get:JvmName("getOutlineA")
val ColorScheme.A get() = outline
val ColorScheme.D get() = surfaceBright
