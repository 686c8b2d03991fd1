package app.style

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui.ComponentStyles
import app.ui.IconDefaults

/** The dialog pieces' text styles and icon size, under the names the dialogs use; each is the app's existing style. */
object Styles {
    /** A dialog title: the app's title style. */
    @JvmStatic
    fun titleText(): TextStyle = ComponentStyles.titleTextStyle()

    /** A dialog's body text: the app's label style (the theme's titleMedium at 16 sp). */
    @JvmStatic
    fun bodyText(composer: Composer): TextStyle = ComponentStyles.labelTextStyle(composer)

    /** A button label. */
    @JvmStatic
    fun buttonText(): TextStyle = ComponentStyles.boldTextStyle()

    /** A dialog icon's size (dp). */
    @JvmField
    val iconSize: Float = IconDefaults.ButtonSize
}
