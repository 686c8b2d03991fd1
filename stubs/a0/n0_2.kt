package a0

import androidx.compose.runtime.ProduceStateScope

/** Compose runtime's ProduceStateScope. */
typealias n0_2<T> = ProduceStateScope<T>

/** `b` is awaitDispose. */
suspend fun <T> ProduceStateScope<T>.b(onDispose: () -> Unit): Nothing = awaitDispose(onDispose)
