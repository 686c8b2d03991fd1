/*
 * Pairs width and height specs, prints them as Size(width=…, height=…), and shares a ZERO
 * instance.
 */
package app.screen

data class ScreenSize(
    val width: SizeSpec,
    val height: SizeSpec
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object{
        @JvmField
        val ZERO = ScreenSize(
            SizeSpec.ZeroSpec,
            SizeSpec.ZeroSpec
        )
    }
}
