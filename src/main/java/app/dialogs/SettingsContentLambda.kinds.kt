/*
 * Holds one branch of SettingsContentLambda's kind dispatch on its own. The branch casts first to
 * the composer and hands the whole content to ScreenContent.show.
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.screens.ScreenContent

// Case 10 of SettingsContentLambda.invoke, moved verbatim: ScreenContent.show is not in the tree, and nothing builds
// SettingsContentLambda(ignored: Int), the one constructor that selects it.
            10 -> {
                val composer = first as Composer
                // second is not read here; show always receives a0.b_2.B(1) regardless of the
                // caller's value.
                ScreenContent.show(composer, a0.b_2.B(1))
                // This returns Unit at once and ends invoke for this kind.
                return Unit
            }
