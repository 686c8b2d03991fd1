package app.signin

import M.b0_2
import M0.a1_2
import M0.t0_2
import M0.a

class KeyboardActionCallback(
    val onAction: a1_2?,
    val kind: Int,
) : (b0_2) -> Unit {

    /**
     * All kinds run the same call. A null onAction makes this a no-op; otherwise it must be a
     * t0_2, or the cast throws.
     */
    override fun invoke(actions: b0_2) {
        when (kind) {
            0 -> {
                onAction?.let { (it as t0_2).a() }
            }
            1 -> {
                onAction?.let { (it as t0_2).a() }
            }
            2 -> {
                onAction?.let { (it as t0_2).a() }
            }
            3 -> {
                onAction?.let { (it as t0_2).a() }
            }
            else -> {
                onAction?.let { (it as t0_2).a() }
            }
        }
    }
}
