/*
 * Produces the Compose content for one of four cases chosen by variant, each called with a scope,
 * a Composer and an Int of change flags. Variants 0, 2 and the fallback build a TextStyle and pass
 * it with text to I4_2.b. Variant 1 derives six pass-or-fail results from text and hands each to
 * PasswordRules.PasswordRule. Every case first asks composer.shouldExecute whether to run, and
 * calls skipToGroupEnd when it should not. text and variant are fixed at construction, so other
 * text needs a new instance.
 */
package app.stats

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.shouldExecute
import W.I4_2
import W.p0_2
import W.q5_2
import W0.K_2
import W.j
import W0.a
import app.password.PasswordRules
import app.ui.AppFonts
import app.ui.util.z_2

/** Text bodies for a card, the password rule list, a text button and a button; [variant] selects one. */
class ButtonAndRulesLambda(val text: String, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * text is drawn in variants 0, 2 and the fallback; variant 1 checks it as the password.
     * Each variant casts scope to its own type, and a wrong one throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0, 1 and 2 are matched; every other value, negatives included, takes the last
        // branch and its bodyLarge-based style.
        when (variant) {
            0 -> {
                scope as ColumnScope
                val flags = changedArg as Int
                val composer = composerArg as Composer
                // The first argument to shouldExecute is false only when bit 4 of flags is set and
                // bit 0 is clear: 16 gives false, while 17 and 0 give true. Every case uses this
                // same test.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 6, 2)
                    val font: FontFamily = AppFonts.bodyFont
                    val fontSize = z_2.y(16)
                    val weight: FontWeight = FontWeight.Medium
                    val baseStyle = K_2(0L, fontSize, weight, font, 0L, 0, 0L, 16777177)
                    val smallWeight: FontWeight = FontWeight.SemiBold
                    val style = TextStyle.a(baseStyle, 0L, z_2.y(12), smallWeight, null, 0L, 0L, null, 16777209)
                    I4_2.b(text, modifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 55292)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                scope as RowScope
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Both length rules count UTF-16 units: "abcdef" passes here, and so do three
                    // emoji stored as surrogate pairs, since they count as 6.
                    PasswordRules.PasswordRule("At least 6 characters", text.length >= 6, composer, 6)
                    // Each scan stops at its first hit. On empty text no loop body runs, so these
                    // four flags stay false and, of the six rules, only the 20-character rule
                    // holds.
                    var hasUppercase = false
                    for (ch in text) {
                        if (Character.isUpperCase(ch)) {
                            hasUppercase = true
                            break
                        }
                    }
                    PasswordRules.PasswordRule("At least one uppercase letter", hasUppercase, composer, 6)
                    var hasLowercase = false
                    for (ch in text) {
                        if (Character.isLowerCase(ch)) {
                            hasLowercase = true
                            break
                        }
                    }
                    PasswordRules.PasswordRule("At least one lowercase letter", hasLowercase, composer, 6)
                    var hasDigit = false
                    for (ch in text) {
                        if (Character.isDigit(ch)) {
                            hasDigit = true
                            break
                        }
                    }
                    PasswordRules.PasswordRule("At least one number", hasDigit, composer, 6)
                    // Any char that is neither letter nor digit counts, so "Abc 12" passes through
                    // its space, and each half of a surrogate pair counts too.
                    var hasSpecial = false
                    for (ch in text) {
                        if (!Character.isLetterOrDigit(ch)) {
                            hasSpecial = true
                            break
                        }
                    }
                    PasswordRules.PasswordRule("At least one special character", hasSpecial, composer, 6)
                    // All six calls run in this order whatever the results; "abc1" gives false,
                    // false, true, true, false, true.
                    PasswordRules.PasswordRule("At most 20 characters", text.length <= 20, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                scope as RowScope
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val font: FontFamily = AppFonts.buttonFont
                    val fontSize = z_2.y(18)
                    val weight: FontWeight = FontWeight.Medium
                    val baseStyle = K_2(0L, fontSize, weight, font, 0L, 0, 0L, 16777177)
                    val smallSize = z_2.y(13)
                    // The colour argument is field j of the ColorScheme consumed from the p0_2.a
                    // composition local at this point in composition.
                    val style = TextStyle.a(
                        baseStyle, (composer.consume(p0_2.a) as ColorScheme).j, smallSize, null, null, 0L, 0L, null, 16777212
                    )
                    I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                scope as RowScope
                val flags = changedArg as Int
                val composer = composerArg as Composer
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val typographyStyle: TextStyle = (composer.consume(q5_2.a) as Typography).bodyLarge
                    val font: FontFamily = AppFonts.buttonFont
                    // Starts from the theme's bodyLarge instead of a style built here as in
                    // variants 0 and 2.
                    val style = TextStyle.a(typographyStyle, 0L, 0L, FontWeight.Bold, font, 0L, 0L, null, 16777179)
                    // Variant 2 and this branch make the same I4_2.b call apart from style;
                    // variant 0 also passes a modifier and other non-default values.
                    I4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant returns Unit, skipped or not.
        return Unit
    }
}
