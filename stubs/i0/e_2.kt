package i0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.lowered

/** Compose runtime's ComposableLambdaKt: `e(key, block, composer)` is rememberComposableLambda(key, true, block). */
object e_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda = composer.lowered { rememberComposableLambda(key, true, block) }
}
