@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.lowered
import kotlinx.coroutines.CoroutineScope

/** Compose runtime's static holder: `B` is updateChangedFlags, `f` is LaunchedEffect(key, block). */
object b_2 {
    @JvmStatic
    fun B(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun f(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) = composer.lowered { LaunchedEffect(key, block) }
}
