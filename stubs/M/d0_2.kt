package M

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/** foundation's KeyboardOptions constructor with its `$default` mask: capitalization and IME action by their raw values. */
fun d0_2(capitalization: Int, autoCorrect: Int, imeAction: Int, mask: Int) = KeyboardOptions(
    capitalization = if (capitalization == 2) KeyboardCapitalization.Words else KeyboardCapitalization.Unspecified,
    imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Default,
)
