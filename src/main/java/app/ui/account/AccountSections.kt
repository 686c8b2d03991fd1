/*
 * Renames AppHelpers widgets for the link-account screen and forwards the composer and changed
 * flags unchanged.
 */
package app.ui.account

import androidx.compose.runtime.Composer
import app.util.AppHelpers

/** The link-account screen's section widgets: the icon, headline, description and button of AppHelpers. */
object AccountSections {
    @JvmStatic
    fun SectionIcon(resId: Int, composer: Composer, changed: Int) = AppHelpers.resourceIcon(resId, composer, changed)

    @JvmStatic
    fun SectionTitle(text: String, composer: Composer, changed: Int) = AppHelpers.HeadlineText(text, composer, changed)

    /**
     * SectionDescription draws AppHelpers.SectionTitle, and SectionTitle draws
     * AppHelpers.HeadlineText. The flag bits pass through as they are, so they must fit the
     * target's parameter order.
     */
    @JvmStatic
    fun SectionDescription(text: String, composer: Composer, changed: Int) = AppHelpers.SectionTitle(text, composer, changed)

    @JvmStatic
    fun SectionButton(onClick: () -> Unit, text: String, composer: Composer, changed: Int) =
        AppHelpers.ActionButton(onClick, text, composer, changed)
}
