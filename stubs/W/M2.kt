@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.ui.graphics.Color

/**
 * Material3's SegmentedButtonColors, its twelve colours as raw values in declaration order (`a` activeContainerColor ...
 * `l` disabledInactiveBorderColor); ColorScheme's `U` is the scheme's cached default segmented-button colours.
 */
typealias M2 = SegmentedButtonColors

/**
 * Colours come in as raw Long values and become Color through their unsigned bits, whereas the
 * library's SegmentedButtonColors constructor takes Color values.
 */
fun M2(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long) =
    SegmentedButtonColors(c(a), c(b), c(c), c(d), c(e), c(f), c(g), c(h), c(i), c(j), c(k), c(l))

private fun c(value: Long) = Color(value.toULong())

val SegmentedButtonColors.a: Long get() = activeContainerColor.value.toLong()
val SegmentedButtonColors.b: Long get() = activeContentColor.value.toLong()
val SegmentedButtonColors.c: Long get() = activeBorderColor.value.toLong()
val SegmentedButtonColors.d: Long get() = inactiveContainerColor.value.toLong()
val SegmentedButtonColors.e: Long get() = inactiveContentColor.value.toLong()
val SegmentedButtonColors.f: Long get() = inactiveBorderColor.value.toLong()
val SegmentedButtonColors.g: Long get() = disabledActiveContainerColor.value.toLong()
val SegmentedButtonColors.h: Long get() = disabledActiveContentColor.value.toLong()
val SegmentedButtonColors.i: Long get() = disabledActiveBorderColor.value.toLong()
val SegmentedButtonColors.j: Long get() = disabledInactiveContainerColor.value.toLong()
val SegmentedButtonColors.k: Long get() = disabledInactiveContentColor.value.toLong()
val SegmentedButtonColors.l: Long get() = disabledInactiveBorderColor.value.toLong()

var ColorScheme.U: SegmentedButtonColors?
    get() = defaultSegmentedButtonColorsCached
    set(value) { defaultSegmentedButtonColorsCached = value }
