package y2

import androidx.lifecycle.compose.LocalLifecycleOwner

/** lifecycle-runtime-compose's holder: `a` is LocalLifecycleOwner. */
object d_2 {
    @JvmField
    val a = LocalLifecycleOwner
}
