/*
 * Draws a level dashed line across the full width of the draw area at half its height, stepping
 * one dash plus one gap at a time.
 */
package app.ui.habits

import v0.e_2

class DashedLineDrawer(
    val color: Long,
    val dashLength: Float,
    val strokeWidth: Float,
    val gapLength: Float,
) : (e_2) -> Unit {

    override fun invoke(drawScope: e_2) {
        // The size is two floats packed into one Long: width in the high 32 bits, height in the low.
        val width = java.lang.Float.intBitsToFloat((drawScope.c() shr 32).toInt())
        var startX = 0.0f
        while (startX < width) {
            val startY = java.lang.Float.intBitsToFloat((drawScope.c() and 0xffffffffL).toInt()) / 2
            // The low word is masked so that the sign extension of a negative y cannot overwrite
            // the x bits in the high word.
            val start = (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xffffffffL)
            val endX = startX + this.dashLength
            val endY = java.lang.Float.intBitsToFloat((drawScope.c() and 0xffffffffL).toInt()) / 2
            val end = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xffffffffL)
            drawScope.u(
                this.color,
                start,
                end,
                this.strokeWidth,
                3
            )
            // With width 100, dash 10 and gap 5, dashes start at 0, 15, 30 and so on up to 90,
            // seven in all, and the last one ends at 100.
            startX += this.dashLength + this.gapLength
        }
    }
}
