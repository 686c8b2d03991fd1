package W

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.lowered
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material3's ButtonKt: `b` is Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * content) (R8 dropped interactionSource); the `$default` mask keeps the full parameter positions. `d` is Card(modifier,
 * shape, colors, border, content) (R8 dropped elevation), `h` is IconButton, `k` is TextButton(onClick, modifier, enabled, shape, colors, elevation, content) (R8 dropped border,
 * contentPadding and interactionSource), `l` is CardDefaults.cardColors(containerColor, contentColor).
 */
object B2_2 {
    /**
     * No elevation argument is taken, so Card always gets CardDefaults.cardElevation() and mask
     * bit 8 has no effect.
     */
    @JvmStatic
    fun d(modifier: Modifier?, shape: Shape?, colors: CardColors?, border: BorderStroke?, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            Card(
                if (mask and 1 != 0) Modifier else modifier!!,
                if (mask and 2 != 0) CardDefaults.shape else shape!!,
                if (mask and 4 != 0) CardDefaults.cardColors() else colors!!,
                CardDefaults.cardElevation(),
                if (mask and 16 != 0) null else border,
            ) { content.invoke(this, currentComposer, 0) }
        }

    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: ComposableLambda,
        composer: Composer, changed: Int, mask: Int
    ) = composer.lowered {
        Button(
            onClick = { onClick() },
            modifier = if (mask and 2 != 0) Modifier else modifier!!,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = if (mask and 8 != 0) ButtonDefaults.shape else shape!!,
            colors = if (mask and 16 != 0) ButtonDefaults.buttonColors() else colors!!,
            elevation = if (mask and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            border = if (mask and 64 != 0) null else border,
            contentPadding = if (mask and 128 != 0) ButtonDefaults.ContentPadding else contentPadding!!,
        ) { content.invoke(this, currentComposer, 0) }
    }

    /**
     * The colors argument is ignored, so IconButton always uses its default colours. Only the
     * modifier and enabled bits of the mask are read.
     */
    @JvmStatic
    fun h(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, mask: Int) =
        composer.lowered {
            IconButton(onClick, if (mask and 2 != 0) Modifier else modifier!!, if (mask and 4 != 0) true else enabled) { content.invoke(currentComposer, 0) }
        }

    /**
     * The mask is ignored, so both raw colours are always passed, even where Material3 would fall
     * back to its default card colours.
     */
    @JvmStatic
    fun l(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, mask: Int): CardColors =
        composer.lowered { CardDefaults.cardColors(Color(containerColor.toULong()), Color(contentColor.toULong())) }
    @JvmStatic
    fun k(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
    ) = composer.lowered {
        TextButton(
            onClick = { onClick() },
            modifier = if (mask and 2 != 0) Modifier else modifier!!,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = if (mask and 8 != 0) ButtonDefaults.textShape else shape!!,
            colors = if (mask and 16 != 0) ButtonDefaults.textButtonColors() else colors!!,
            elevation = if (mask and 32 != 0) null else elevation,
        ) { content.invoke(this, currentComposer, 0) }
    }
}
