package Aa

import kotlinx.coroutines.flow.SharingStarted

object Y_2 {
    /** SharingStarted.WhileSubscribed with replayExpiration defaulted (mask 2); the folded timeout is lost, 5 s taken. */
    @JvmStatic
    fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed(5000)
}
