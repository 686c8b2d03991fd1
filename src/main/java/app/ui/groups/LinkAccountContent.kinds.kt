/*
 * Decides whether to redraw the result layout and, if so, calls ResultLayouts.CommonResult with
 * the holder's app state, result and view model and the padding from the call. Change bits for the
 * padding are filled in first. Then the masked bits choose between calling CommonResult and
 * skipping.
 */
package app.ui.groups

// LinkAccountContent's kind 0 (the result layout around the habit list route), moved verbatim out of invoke's when: it
// waits for app.state.AppState, H.y_2, app.viewmodel.HabitsViewModel, app.model.ResultState, ResultLayouts.CommonResult
// and NavRouteLambda (excluded); nothing in the build builds kind 0, the link-account route builds kind 1.
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import H.y_2
import androidx.compose.runtime.shouldExecute
import app.model.ResultState
import app.state.AppState
import app.ui.result.ResultLayouts
import app.viewmodel.HabitsViewModel

            0 -> {
                val appState = this.first as AppState
                // Reading resultState.value during composition subscribes this branch to it, so a
                // new result triggers recomposition.
                val resultState = this.second as State
                val listState = this.third as y_2
                val habitsViewModel = this.fourth as HabitsViewModel
                val contentPadding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 carry no padding state, the padding is compared with its last
                // value, and 4 (changed) or 2 (same) is recorded.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                // The body runs unless the masked bits equal 18 (0x12).
                val argsChanged = (changed and 0x13) != 18
                if (composer.shouldExecute(argsChanged, changed and 0x1)) {
                    // The padding bits shifted left by 3 land in the second-argument slot. For
                    // example, changed = 4 gives 0x180C20.
                    ResultLayouts.CommonResult(
                        appState ,
                        contentPadding,
                        (resultState.value as ResultState),
                        0,
                        null,
                        null,
                        i0.e_2.e(-1413831589, NavRouteLambda(appState,
                        listState, this.navController, habitsViewModel
                        ), composer),
                        composer,
                        changed shl 3 and 0x70 or 0x180C00,
                        0x30
                    )
                    return Unit
                } else {
                    // Skipping leaves what this group drew last time in place.
                    composer.skipToGroupEnd()
                    return Unit
                }
            }
