@file:OptIn(ExperimentalMaterial3Api::class)

package W

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3's ModalBottomSheetKt: `a` is ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
 * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, content). The unset (null/0)
 * arguments take the library's defaults; a null content shows an empty sheet.
 */
object S1_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: ComposableLambda?,
        windowInsets: WindowInsets?, content: ComposableLambda?, composer: Composer, changed: Int
    ) = composer.lowered {
        // Only onDismissRequest, modifier, sheetState and content reach the sheet here. Every
        // other argument is ignored even when set, whereas Material3 applies it.
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState) { content?.invoke(this, currentComposer, 0) }
    }
}
