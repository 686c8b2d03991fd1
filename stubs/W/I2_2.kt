@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3's ScaffoldKt: `a` is Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition,
 * containerColor, contentColor, contentWindowInsets, content) with its `$default` mask, colours as raw values.
 */
object I2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, topBar: ComposableLambda?, bottomBar: ComposableLambda?, snackbarHost: ComposableLambda?,
        fab: ComposableLambda?, fabPosition: Int, containerColor: Long, contentColor: Long, insets: WindowInsets?,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int
    ) = composer.lowered {
        val container = if (mask and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        Scaffold(
            modifier = if (mask and 1 != 0) Modifier else modifier!!,
            topBar = { if (mask and 2 == 0) topBar!!.invoke(currentComposer, 0) },
            bottomBar = { if (mask and 4 == 0) bottomBar!!.invoke(currentComposer, 0) },
            snackbarHost = { if (mask and 8 == 0) snackbarHost!!.invoke(currentComposer, 0) },
            floatingActionButton = { if (mask and 16 == 0) fab!!.invoke(currentComposer, 0) },
            floatingActionButtonPosition = if (mask and 32 != 0) FabPosition.End else FabPosition(fabPosition),
            containerColor = container,
            contentColor = if (mask and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (mask and 256 != 0) ScaffoldDefaults.contentWindowInsets else insets!!,
        ) { padding: PaddingValues -> content.invoke(padding, currentComposer, 0) }
    }
}
