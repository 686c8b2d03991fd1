/*
 * Builds the Compose content for a habit screen: each case casts primary and secondary to the
 * values it needs and runs a content block, using p1 as its layout scope. Case 1 lays out one Card
 * per group and fills each card with a remembered case-2 instance for that group. Case 2 shows a
 * group's name and a close icon that removes the group through the view model. Case 3 builds a row
 * with a back button and delete and save chips. Every other index shows a habit's group text.
 */
package app.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.IconDefaults
import app.ui.habits.BackButton
import app.stats.ActionChip
import habit.viewmodel.BillingViewModel
import com.welnevik.habit_tracker.shared.core_domain.model.group.Group
import com.welnevik.habit_tracker.shared.core_domain.model.habit.Habit

// Shared three-argument lambdas; caseIndex selects the body. The composable cases
// run their content with the composer and change flags passed as p2 and p3.
@OptIn(ExperimentalLayoutApi::class)
internal class HabitScreenLambda(
    val caseIndex: Int,
    val primary: Any,
    val secondary: Any,
) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * These casts check only the erased type, so a list holding the wrong element type fails only
     * later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 becomes the receiver scope: FlowRowScope in case 1, ColumnScope in case 2 and the
        // fallback, and RowScope in case 3.
        when (caseIndex) {
            1 -> {
                val groupList = primary as List<Group>
                val viewModel = secondary as BillingViewModel
                val content: @Composable FlowRowScope.() -> Unit = {
                    for (group in groupList) {
                        // With three groups this emits three cards. Each card's content is a
                        // case-2 instance holding that group and the same view model, invoked with
                        // the card's scope, the current composer and change flags of 0.
                        Card(
                            shape = RoundedCornerShape(4),
                            colors =
                            CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.tertiary,
                                contentColor = MaterialTheme.colorScheme.onTertiary,
                            ),
                            content = {
                            (rememberComposableLambda(1308974004, true, HabitScreenLambda(2, group, viewModel))
                                as ComposableLambda).invoke(this, currentComposer, 0) },
                        )
                    }
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            // Renders the chip body for a single group.
            2 -> {
                val group = primary as Group
                val viewModel = secondary as BillingViewModel
                val content: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The group name comes first, in the small text style, followed by the
                        // close icon.
                        Text(
                            text = group.name,
                            style = IconDefaults.smallTextStyle(),
                        )

                        Spacer(Modifier.size(8.dp))

                        // A tap calls removeGroup with the group captured by this instance, so
                        // each card removes only its own group.
                        val modifier =
                            Modifier.size(IconDefaults.ButtonSize.dp)
                                .clickable { viewModel.removeGroup(group) }
                        // The icon has a null content description, so it carries no spoken label.
                        Icon(
                            Icons.Rounded.Close,
                            null,
                            modifier,
                        )
                    }
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            // primary is the delete callback and secondary is the save callback. Building an
            // instance with them in the other order would swap what the two chips do.
            3 -> {
                val onDelete = primary as () -> Unit
                val onSave = secondary as () -> Unit
                // The back button comes first, then the delete chip in error colours. After an 8dp
                // gap comes the save chip, with 10dp of end padding.
                val content: @Composable RowScope.() -> Unit = {
                    BackButton()
                    ActionChip(
                        onClick = onDelete,
                        text = "Delete",
                        colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError,
                        ),
                    )
                    Spacer(Modifier.size(8.dp))
                    ActionChip(
                        modifier = Modifier.padding(end = 10.dp),
                        onClick = onSave,
                        text = "Save",
                    )
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
            // Case 0 (a route argument into the URI, a library copy): HabitScreenLambda.kinds.kt.
            else -> {
                // Any caseIndex other than 1, 2 or 3 lands here and shows habit.group in the
                // caller's text style.
                val habit = primary as Habit
                val style = secondary as TextStyle
                val content: @Composable ColumnScope.() -> Unit = {
                    Text(
                        text = habit.group,
                        modifier = Modifier.padding(vertical = 2.dp, horizontal = 8.dp),
                        style = style,
                    )
                }
                (content as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
            }
        }
    }
}
