package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

/** compose-ui's ImageVector.vectorResource(id), which R8 merged into AppHelpers (its body is in AppHelpers.lib.kt). */
fun vectorResource(resId: Int, composer: Composer, changed: Int): ImageVector = composer.lowered { ImageVector.vectorResource(resId) }
