// Kind 0 of HabitGroupsContent.invoke's when (kind), moved here verbatim: the groups screen's Scaffold body. It
// waits for the group screen's classes it calls (GroupDialogs, ResultLayouts, ResultContentLambda, StateLambda,
// AppState, ResultState).
package app.ui.groups

import C.x0_2
import a0.X0_2
import a0.Z_2
import app.model.ResultState
import app.state.AppState
import app.ui.common.StateLambda
import app.ui.dialog.GroupDialogs
import app.ui.result.ResultContentLambda
import app.ui.result.ResultLayouts
import app.viewmodel.GroupsViewModel

// In HabitGroupsContent.invoke's when (kind):
            0 -> {
                val callbacks = first as GroupsViewModel
                val addDialogState = second as AppState
                val loadState = third as Z_2
                val openDrawer = fourth as X0_2
                val padding = p1 as x0_2
                val composer = p2 as a0.l_2
                var changed = p3 as Int
                // When bits 1–2 are clear, the padding's state is filled in from g(padding): 4
                // when it returns true, 2 otherwise. For example, changed = 0 becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a0.p_2).g(padding)) 4 else 2
                }
                // The flag passed to K is false only when the masked bits are exactly 0x12. For
                // example, changed = 0x12 or 0x16 gives false, while 0x13 gives true.
                val skip = (changed and 0x13 xor 0x12) != 0
                val s = composer as a0.p_2
                if (s.K(changed and 0x1, skip)) {
                    // A null dialog flag fails the Boolean cast.
                    val booleanValue = loadState.value as Boolean
                    var dismissAction = s.H()
                    // The dismiss lambda is built only while H() returns the empty marker.
                    // Otherwise the value from H() is passed on unchanged.
                    if (dismissAction === empty) {
                        dismissAction = StateLambda(loadState, 11)
                        s.e0(dismissAction)
                    }
                    GroupDialogs.GroupDialog(
                        booleanValue,
                        dismissAction as () -> Unit,
                        callbacks,
                        s,
                        48
                    )
                    // Shifting the padding bits left by 3 moves them into the second-argument
                    // slot, because padding is the second argument. With changed = 4 this gives
                    // 0x20, and or-ing with 0x180C00 gives 0x180C20.
                    ResultLayouts.CommonResult(
                        addDialogState,
                        padding,
                        (openDrawer.value as ResultState),
                        0,
                        null,
                        null,
                        i0.e_2.e(
                            -1551923863,
                            ResultContentLambda(1, callbacks, addDialogState),
                            s
                        ),
                        s,
                        changed shl 3 and 0x70 or 0x180C00,
                        0x30
                    )
                } else {
                    s.N()
                }
                return Unit
            }
