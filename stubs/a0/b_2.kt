@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.lowered
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Compose runtime's static holder: `B` is updateChangedFlags, `f` is LaunchedEffect(key, block), `g` LaunchedEffect(key1,
 * key2, block), `t` mutableStateOf, `n` the scope that rememberCoroutineScope remembers, `y` Updater.set.
 */
object b_2 {
    @JvmStatic
    fun B(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun f(composer: Composer, key: Any?, block: suspend CoroutineScope.() -> Unit) = composer.lowered { LaunchedEffect(key, block) }

    @JvmStatic
    fun g(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) = composer.lowered { LaunchedEffect(key1, key2, block) }

    @JvmStatic
    fun <T> t(value: T): MutableState<T> = mutableStateOf(value)

    /**
     * Each call makes a new scope and remembers nothing, unlike rememberCoroutineScope, which
     * keeps one scope across recompositions.
     */
    @JvmStatic
    fun n(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <V> y(composer: Composer, value: V, setter: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(V) -> Unit)
        }
    }
}
