package xa

/** kotlinx.coroutines' CoroutineScope. */
typealias B_2 = kotlinx.coroutines.CoroutineScope
