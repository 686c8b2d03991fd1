package M

import androidx.compose.foundation.text.KeyboardActions

/** foundation's KeyboardActions constructor with its `$default` mask: only onDone is given. */
fun c0_2(onDone: (Any?) -> Unit, unused: Any?, mask: Int) = KeyboardActions(onDone = { onDone(this) })
