@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Z

import androidx.compose.material3.tokens.NavigationDrawerTokens

/** Material3's NavigationDrawerTokens: `a` is its instance. */
object o_2 {
    @JvmField
    val a: Any = NavigationDrawerTokens
}
