package jb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** koin-compose's holder: `a(composer)` is currentKoinScope(). */
object a_2 {
    @JvmStatic
    fun a(composer: Composer): Scope = composer.lowered { currentKoinScope() }
}
