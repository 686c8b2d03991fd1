/*
 * Handles kind 27 by casting its argument to sa.c_2 and passing it to xb.a_2.a. Every other kind
 * returns null.
 */
package app.settings

// Library copy: kotlinx.serialization's serializer look-up that R8 merged into ComposeCallback (kind 27).
fun composeCallbackLib(n: Int, argument: Any?): Any? = when (n) {
            27 -> {
                xb.a_2.a(argument as sa.c_2)
            }
    else -> null
}
