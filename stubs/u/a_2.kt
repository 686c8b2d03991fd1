package u

import androidx.compose.runtime.Composer

/** An R8 outline of the inline Layout's compositeKeyHash update: remember the hash, then apply the setter to the node. */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
        // This runs every time, while Compose's Updater.set runs it only when inserting or when
        // the remembered hash differs.
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
