/*
 * Draws a square IconButton of one size holding an Icon of another, with both sizes given as dp
 * floats.
 */
package app.ui.button

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An icon button [buttonSize] dp square showing [icon] at [iconSize] dp, as lowered code calls it (the month arrows). */
fun IconActionButton(buttonSize: Float, iconSize: Float, icon: ImageVector, onClick: () -> Any?, composer: Composer, changed: Int) =
    composer.lowered {
        // The wrapper drops onClick's Any? result to fit IconButton's () -> Unit. buttonSize sets
        // the button box, for example 40 dp around a 24 dp icon.
        IconButton(onClick = { onClick() }, modifier = Modifier.size(buttonSize.dp)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
        }
    }
