/*
 * Supplies text styles and outlined text-field colours for the record screens, each in a form that
 * callers with or without a Composable context can use.
 */
package app.theme

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.compose.ui.text.TextStyle

/**
 * The text-field defaults of the record screens: a Material text style by its index (the app's theme keeps Material's
 * type scale, so no composition is needed), and the outlined field colours, also as lowered code calls them.
 */
object ThemeDefaults {
    /**
     * A fresh Typography() and list are built on every call. index must be 0 to 14 or the list
     * throws IndexOutOfBoundsException; for example, 7 gives titleMedium and 12 gives labelLarge.
     */
    fun textStyle(index: Int): TextStyle = Typography().run {
        listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
            titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)[index]
    }

    @Composable
    fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()

    fun textFieldColors(composer: Composer): TextFieldColors = composer.lowered { textFieldColors() }
}
