/*
 * Reports the display as a square: the longer of the current pixel width and height becomes both
 * dimensions.
 */
package app.screen

import android.content.Context

class DisplaySizeSource(
    private val context: Context
) : SizeSource {

    override suspend fun observeSize(): ScreenSize {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080 × 2400 display gives 2400 for both width and height.
        val size = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val sizeSpec = FixedSpec(size)
        return ScreenSize(sizeSpec, sizeSpec)
    }

    /**
     * Two sources are equal when their contexts are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplaySizeSource && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
