/*
 * A process-wide mutable slot for a built vector icon, null until something stores it.
 */
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The built rounded arrow-up icon, kept once built (SettingsContentLambda case 8). */
object IconCache {
    @JvmStatic
    var arrowUpward: ImageVector? = null
}
