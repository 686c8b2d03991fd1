package W

import androidx.compose.material3.NavigationDrawerItemDefaults

/** Material3's NavigationDrawerItemDefaults: `a` is its instance. */
object V1_2 {
    @JvmField
    val a = NavigationDrawerItemDefaults
}
