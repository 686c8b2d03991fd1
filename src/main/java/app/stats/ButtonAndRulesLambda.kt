package app.stats

import C.C_2
import C.F0_2
import C.a0_2
import W.I4_2
import W.n0_2
import W.p0_2
import W.p5_2
import W.q5_2
import W0.K_2
import W.j
import W0.a
import m0.b
import a0.K
import a0.N
import a0.k
import a1.w
import a1.x
import a1.y
import a1.H_2
import a1.y_2
import app.password.PasswordRules
import app.ui.AppFonts
import app.ui.util.z_2

/** Text bodies for a card, the password rule list, a text button and a button; [variant] selects one. */
class ButtonAndRulesLambda(val password: String, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * password is the displayed text in variants 0, 2 and the fallback, and only variant 1 checks
     * it. Each variant casts scope to its own type, and a wrong one throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                scope as C_2
                val flags = changedArg as Int
                val composer = composerArg as a0.p_2
                // The second argument to K is false only when bits 0 and 4 read as 16: flags 16
                // gives false, and 0, 1 or 17 give true.
                if (composer.K(flags and 1, (flags and 0x11) != 16)) {
                    val modifier: m0.s_2 = androidx.compose.foundation.layout.a_2.n(m0.p_2.b, 6, 2)
                    val font: y_2 = AppFonts.bodyFont
                    val fontSize = z_2.y(16)
                    val weight: H_2 = H_2.w
                    val baseStyle = K_2(0L, fontSize, weight, font, 0L, 0, 0L, 16777177)
                    val smallWeight: H_2 = H_2.x
                    val style = K_2.a(baseStyle, 0L, z_2.y(12), smallWeight, null, 0L, 0L, null, 16777209)
                    I4_2.b(password, modifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 48, 3120, 55292)
                } else {
                    composer.N()
                }
            }
            1 -> {
                scope as a0_2
                val flags = changedArg as Int
                val composer = composerArg as a0.p_2
                if (composer.K(flags and 1, (flags and 0x11) != 16)) {
                    val text = password
                    // All six rules are drawn on every pass and each is judged on its own; the two
                    // length rules together accept 6 to 20 characters inclusive.
                    PasswordRules.PasswordRule("At least 6 characters", text.length >= 6, composer, 6)
                    var hasUppercase = false
                    // Checks run per UTF-16 char, so a character outside the Basic Multilingual
                    // Plane is tested as two surrogate halves.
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
                    var hasSpecial = false
                    for (ch in text) {
                        // Anything that is neither a letter nor a digit counts, spaces and
                        // surrogate halves included; an empty password fails every rule except the
                        // 20-character limit.
                        if (!Character.isLetterOrDigit(ch)) {
                            hasSpecial = true
                            break
                        }
                    }
                    PasswordRules.PasswordRule("At least one special character", hasSpecial, composer, 6)
                    PasswordRules.PasswordRule("At most 20 characters", text.length <= 20, composer, 6)
                } else {
                    composer.N()
                }
            }
            2 -> {
                scope as F0_2
                val flags = changedArg as Int
                val composer = composerArg as a0.p_2
                if (composer.K(flags and 1, (flags and 0x11) != 16)) {
                    val font: y_2 = AppFonts.buttonFont
                    val fontSize = z_2.y(18)
                    val weight: H_2 = H_2.w
                    val baseStyle = K_2(0L, fontSize, weight, font, 0L, 0, 0L, 16777177)
                    val smallSize = z_2.y(13)
                    val style = K_2.a(
                        baseStyle, (composer.k(p0_2.a) as n0_2).j, smallSize, null, null, 0L, 0L, null, 16777212
                    )
                    I4_2.b(password, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                } else {
                    composer.N()
                }
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here.
                scope as F0_2
                val flags = changedArg as Int
                val composer = composerArg as a0.p_2
                if (composer.K(flags and 1, (flags and 0x11) != 16)) {
                    val typographyStyle: K_2 = (composer.k(q5_2.a) as p5_2).j
                    val font: y_2 = AppFonts.buttonFont
                    // Starts from the style read from q5_2.a instead of one built here as in
                    // variants 0 and 2.
                    val style = K_2.a(typographyStyle, 0L, 0L, H_2.y, font, 0L, 0L, null, 16777179)
                    I4_2.b(password, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                } else {
                    composer.N()
                }
            }
        }
        return Unit
    }
}
