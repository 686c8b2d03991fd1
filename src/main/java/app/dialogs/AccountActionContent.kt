package app.dialogs

import C.z_2

import W.I4_2
import i8.k
import m0.b
import a0.*

import app.settings.userNameTitle
import app.style.Styles

/**
 * Dialog body for account actions: mode 0 builds the delete-account text, and any other mode
 * builds the sign-out text. field chooses the wording within each mode.
 */
class AccountActionContent(
    val field: i8.l_2?,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = first as a0.l_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as a0.p_2
                if (composerImpl.K(changed and 1, shouldRun)) {
                    val measurePolicy = z_2.a(C.k.c, m0.c_2.B, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m0.a_2.c(composerImpl, m0.p_2.b)
                    val factory = L0.j.b
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                    a0.b_2.y(composerImpl, localMap, L0.j.f)
                    val setKeyHash = L0.j.j
                    // Same condition as in the settings column: the write is skipped only when O
                    // is false and H() equals keyHash.
                    if (composerImpl.O || composerImpl.H() != keyHash) {
                        u.a_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.b_2.y(composerImpl, materialized, L0.j.d)
                    // A null field takes the second message, the same as k() returning false.
                    val user = this.field
                    // The k() branch leaves out the sentence about creating a new account with the
                    // same email.
                    I4_2.b(if (user != null && user.k()) "Your account and data will be permanently deleted."
                            else "Your account and data will be permanently deleted. You can create a new account anytime with the same email.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.bodyText(composerImpl),
                            composerImpl, 0, 0, 65534)
                    // This is emitted after the message, before p(true).
                    userNameTitle(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.N()
                }
                return Unit
            }
            else -> {
                val composer = first as a0.l_2
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as a0.p_2
                if (composerImpl.K(changed and 1, shouldRun)) {
                    val measurePolicy = z_2.a(C.k.c, m0.c_2.B, composerImpl, 0)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = m0.a_2.c(composerImpl, m0.p_2.b)
                    val factory = L0.j.b
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    a0.b_2.y(composerImpl, measurePolicy, L0.j.g)
                    a0.b_2.y(composerImpl, localMap, L0.j.f)
                    val setKeyHash = L0.j.j
                    if (composerImpl.O || composerImpl.H() != keyHash) {
                        u.a_2.m(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    a0.b_2.y(composerImpl, materialized, L0.j.d)
                    val user = this.field
                    // When k() is true the text warns that signing out erases all data; otherwise
                    // it says the data stays available on sign-in.
                    I4_2.b(if (user != null && user.k())
                            "Using Guest account. Signing out will erase all data. Link an account to keep it, or create a new one."
                            else "You can safely sign out. Your data is securely saved in the cloud, ensuring it's available whenever you sign in.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, Styles.bodyText(composerImpl),
                            composerImpl, 0, 0, 65534)
                    userNameTitle(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.N()
                }
                return Unit
            }
        }
    }
}
