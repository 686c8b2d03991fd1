package W

import androidx.compose.material3.ColorScheme

/**
 * Material3 ColorScheme; its fields keep their declaration order (a primary ... D surfaceBright, E surfaceDim, F surfaceContainer ... J surfaceContainerLowest, as material3 1.3 declares them). The lowered files read
 * them as raw colour values (Long), as the compiled fields are; source-level callers wrap them in Color(...).
 */

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.k: Long get() = onTertiary.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.g: Long get() = onSecondary.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()
@get:JvmName("getSurfaceContainerF")
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.u_3: Long get() = inverseSurface.value.toLong()
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()
@get:JvmName("getOutlineA")
val ColorScheme.A: Long get() = outline.value.toLong()
val ColorScheme.D: Long get() = surfaceBright.value.toLong()
