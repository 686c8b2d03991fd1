/*
 * A Modifier element that wraps a three-argument function, cast and kept as a Lambda.
 */
package app.coroutines

import M0.S
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class FunctionElement(
    function: Function3<*, *, *, *>
) : S(), Modifier.Element {
    val function = function as Lambda<*>
}
