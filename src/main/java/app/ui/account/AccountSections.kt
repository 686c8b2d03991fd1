package app.ui.account

import app.util.AppHelpers

/** The link-account screen's section widgets: the icon, headline, description and button of AppHelpers. */
object AccountSections {
    @JvmStatic
    fun SectionIcon(resId: Int, composer: a0.l_2, changed: Int) = AppHelpers.resourceIcon(resId, composer, changed)

    @JvmStatic
    fun SectionTitle(text: String, composer: a0.l_2, changed: Int) = AppHelpers.HeadlineText(text, composer, changed)

    @JvmStatic
    fun SectionDescription(text: String, composer: a0.l_2, changed: Int) = AppHelpers.SectionTitle(text, composer, changed)

    @JvmStatic
    fun SectionButton(onClick: () -> Unit, text: String, composer: a0.l_2, changed: Int) =
        AppHelpers.ActionButton(onClick, text, composer, changed)
}
