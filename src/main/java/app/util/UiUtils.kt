/*
 * Holds the menu icon in a static field, which stays null until something sets it.
 */
package app.util

import androidx.compose.ui.graphics.vector.ImageVector

/** The built rounded menu icon, kept once built (SettingsContentLambda case 11). */
object UiUtils {
    @JvmStatic
    var menuIcon: ImageVector? = null
}
