// Kind 7 of DialogActionSlots.invoke (the `when (kind)` branch), moved out verbatim: it calls appTitle, which sits in
// the excluded app/settings/AppScreensKt.rest.kt. Until it returns, kind 7 falls to the else branch; nothing selects it
// yet (its caller, AppScreensKt's headerLambda, is excluded as well).
import app.settings.appTitle

            7 -> {
                receiver as C_2
                val composerImpl = composer as a0.p_2
                val flags = changed as Int
                if (composerImpl.K(flags and 1, (flags and 0x11) != 16)) {
                    // The title and the padded call both run only on the K-true path, with nothing
                    // emitted in between.
                    appTitle(composerImpl, 54)
                    C.c_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.d_2.l(m0.p_2.b, 16)
                    )
                } else {
                    composerImpl.N()
                }
            }
