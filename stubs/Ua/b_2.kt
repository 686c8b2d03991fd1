package Ua

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** A merged static holder: `D(composer, id)` is painterResource(id). */
object b_2 {
    @JvmStatic
    fun D(composer: Composer, id: Int): Painter = composer.lowered { painterResource(id) }
}
