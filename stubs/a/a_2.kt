package a

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose ui's PainterResources_androidKt: `X(id, composer, changed)` is painterResource(id). */
object a_2 {
    @JvmStatic
    fun X(id: Int, composer: Composer, changed: Int): Painter = composer.lowered { painterResource(id) }
}
