/*
 * Two fixed 24 dp sizes, exposed to Java as static float fields.
 */
package app.style

/** Icon sizes (dp) of the top bar's menu icon and the navigation bar's settings icon. */
object Sizes {
    @JvmField
    val menuIconSize: Float = 24f

    @JvmField
    val settingsIconSize: Float = 24f
}
