package a0

import androidx.compose.runtime.Composer

/** Composer's companion: `a` is Composer.Empty, the marker rememberedValue() returns for an empty slot. */
object k {
    @JvmField
    val a: T = Composer.Empty
}
