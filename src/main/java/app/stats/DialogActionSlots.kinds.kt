// Kind 7 of DialogActionSlots.invoke (the `when (kind)` branch), moved out verbatim: it calls appTitle, which sits in
// the excluded app/settings/AppScreensKt.rest.kt. Until it returns, kind 7 falls to the else branch; nothing selects it
// yet (its caller, AppScreensKt's headerLambda, is excluded as well).
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.shouldExecute
import app.settings.appTitle

            7 -> {
                // The receiver is only cast, never used, so a receiver of another type throws here
                // before anything is composed.
                receiver as C_2
                val composerImpl = composer as Composer
                val flags = changed as Int
                // Worked example: changed = 16 gives (16 and 0x11) = 16, so the first argument is
                // false. changed = 1 gives 1, so it is true.
                if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The title and the padded call both run only on the K-true path, with nothing
                    // emitted in between.
                    appTitle(composerImpl, 54)
                    C.c_2.d(
                        composerImpl,
                        androidx.compose.foundation.layout.d_2.l(Modifier, 16)
                    )
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the composer's position in
                    // step, and neither the title nor the padded call runs.
                    composerImpl.skipToGroupEnd()
                }
            }
