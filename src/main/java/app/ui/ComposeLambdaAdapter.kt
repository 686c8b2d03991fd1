/*
 * Folds several unrelated three-argument callbacks into one class. kind picks the branch, and
 * target is the object that branch casts and uses, so pairing a kind with a target of another type
 * fails with ClassCastException. Kinds 0, 3, 4 and 6 are composable bodies that read the Composer
 * from p2, and 4 and 6 also read the changed mask from p3. Kinds 1 and 2 release a mutex or a
 * semaphore permit, 5 adds one navigation argument to a route, and any other kind hands p1 to a
 * Throwable handler.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.CollectionNavType
import androidx.navigation.serialization.ParamType
import androidx.navigation.serialization.RouteBuilder
import app.ui.util.LeadingItems
import app.ui.util.PrimaryItems
import app.ui.util.SecondaryItems
import app.ui.util.TrailingItems
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreImpl
import lambdas.StateContentAdapter

class ComposeLambdaAdapter(
    private val kind: Int,
    private val target: Any
) : (Any?, Any?, Any?) -> Any?  {

    // mutex cancellation handler; the continuation is not used
    constructor(
        mutex: MutexImpl,
        continuation: MutexImpl.CancellableContinuationWithOwner
    ) : this(1, mutex)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val target = target as ComposableLambda
                val composer = p2 as Composer
                target.invoke(composer, 0)
            }

            1 -> {
                val kVar = target as MutexImpl
                // The owner field is reset before unlock is called with a null owner.
                kVar.owner.value = null
                kVar.unlock(null)
            }

            2 -> {
                val target = target as SemaphoreImpl
                target.release()
            }

            3 -> {
                val target = target as State<*>

                val composer = p2 as Composer
                // The first composition stores an empty lambda in the slot table; later
                // compositions read the same instance back, so onClick stays stable.
                var onClick = composer.rememberedValue()

                if (onClick === Composer.Empty) {
                    onClick = {}
                    composer.updateRememberedValue(onClick)
                }
                // The button is disabled, so onClick never fires; its content is a remembered
                // StateContentAdapter over target with kind 3, kept under a fixed key.
                Button(
                    onClick = (
                            onClick
                            ) as () -> Unit,
                    enabled = false,
                    content = rememberComposableLambda(2058134232, true, StateContentAdapter(target, 3), composer),
                )
            }

            4 -> {
                val target = target as List<*>

                val composer = p2 as Composer
                val changed = p3 as Int

                // Skipping is possible only when bit 0x10 is set and bit 0x01 is clear. changed =
                // 16 gives 16 and 0x11 = 16, so false is passed. A value of 0 or 17 passes true,
                // and the four item groups are emitted in this order.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    LeadingItems(target)
                    PrimaryItems(target)
                    SecondaryItems(target)
                    TrailingItems(target)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val target = target as RouteBuilder<*>
                // An argument becomes a query parameter if its nav type is a collection or element
                // p1 of the route's descriptor is optional; otherwise it is a path segment. For a
                // required name id, pathArgs gains /{id}, while an optional name page goes through
                // addQuery with the value {page}.
                val navArgKind_ = if (p3 is CollectionNavType<*> || target.serializer.descriptor.isElementOptional(p1.let { it as Int }))
                    ParamType.QUERY
                else
                    ParamType.PATH
                when(navArgKind_) {
                    ParamType.PATH -> {
                        val category = p2.let { it as String }
                        val segment = "{$category}"
                        target.pathArgs += "/$segment"
                    }

                    ParamType.QUERY -> {
                        target.apply {
                            val name = p2.let { it as String }
                            this.addQuery(name, "{$name}")
                        }
                    }
                }
            }
            6 -> {
                val target = target as Habit

                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Frequency 1 shows Every day and 3 shows Every 3 days; the copy overrides the
                    // 18 sp size, so the text renders at 14 sp on one ellipsized line.
                    Text(
                        text = (
                                if (target.frequency == 1) "Every day"
                                else "Every ${target.frequency} days"
                                ),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFontFamily
                        ).copy(fontSize = 14.sp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 6 lands here, so p1 must be a Throwable.
                val target = target as (Throwable) -> Unit
                target.invoke(p1 as Throwable)
            }
        }
        return Unit
    }

}
