package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** Compose runtime's RecomposeScopeImpl as endRestartGroup returns it: ScopeUpdateScope. */
typealias r0_2 = ScopeUpdateScope

/** `d = block` is updateScope(block); the code never reads it. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("updateScope is write-only")
    set(block) = updateScope(block)
