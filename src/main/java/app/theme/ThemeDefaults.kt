package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text-field defaults of the record screens: a Material text style by its index, and the outlined field colours. */
object ThemeDefaults {
    @Composable
    fun textStyle(index: Int): TextStyle = MaterialTheme.typography.run {
        listOf(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
            titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)[index]
    }

    @Composable
    fun textFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()
}
