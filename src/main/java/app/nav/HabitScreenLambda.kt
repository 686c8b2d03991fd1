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
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavType
import app.nav.ArgKind
import app.nav.UriBuilder
import app.ui.IconDefaults
import app.ui.habits.TopBarNavigation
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
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Cases 0 to 3 are matched exactly; every other caseIndex runs the else branch.
        when (caseIndex) {
            0 -> {
                val currentQueryParameters = primary as Map<String, List<String>>
                val uri = secondary as UriBuilder
                val index = p1 as Int
                val name = p2 as String
                val type = p3 as NavType<*>
                // Throws if the argument name has no entry in the query parameters.
                val params = currentQueryParameters[name]!!
                when (
                    val paramKind =
                        when {
                            // An optional element, or a type matching G2.e_2, goes in the query;
                            // anything else becomes a path segment.
                            type is G2.e_2 || uri.serializer.descriptor.isElementOptional(index) ->
                                ArgKind.QUERY
                            else -> ArgKind.PATH
                        }
                ) {
                    ArgKind.PATH -> {
                        // A path argument needs exactly one value. For example, ["7"] appends
                        // "/7", while ["a", "b"] or an empty list fails here.
                        require(params.size == 1) {
                            "Expected one value for argument $name, found ${params.size}" +
                                "values instead."
                        }
                        val currentArgument = params.single()
                        uri.path = uri.path + "/" + currentArgument
                    }
                    // Each value adds its own name=value pair, so two values repeat the name and
                    // an empty list adds nothing.
                    ArgKind.QUERY -> params.forEach { uri.addQuery(name, it) }
                }
            }
            1 -> {
                // Renders one card per list entry, in list order. Each card's body is case 2,
                // built with that group and the same view model.
                val habitsWithCount = primary as List<Group>
                val groups = secondary as BillingViewModel
                val content: @Composable FlowRowScope.() -> Unit = {
                    for (group in habitsWithCount) {
                        Card(
                            shape = RoundedCornerShape(4),
                            colors =
                            CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.tertiary,
                                contentColor = MaterialTheme.colorScheme.onTertiary,
                            ),
                            content =
                            rememberComposableLambda(1308974004, true, HabitScreenLambda(2, group, groups))
                                as @Composable ColumnScope.() -> Unit,
                        )
                    }
                }
                (content as (FlowRowScope, Composer, Int) -> Unit)(p1 as FlowRowScope, p2 as Composer, p3 as Int)
            }
            2 -> {
                val group = primary as Group
                val groups = secondary as BillingViewModel
                val content: @Composable ColumnScope.() -> Unit = {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = group.name,
                            style = IconDefaults.smallTextStyle(),
                        )

                        Spacer(Modifier.size(8.dp))

                        // Clicking removes only the group this chip was built for.
                        val modifier =
                            Modifier.size(IconDefaults.ButtonSize)
                                .clickable { groups.removeGroup(group) }
                        // The icon has no content description; the clickable modifier makes it the
                        // remove control.
                        Icon(
                            Icons.Rounded.Close,
                            null,
                            modifier,
                        )
                    }
                }
                (content as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
            3 -> {
                // Top bar actions: back, then Delete in error colours, then Save. Each button runs
                // its callback unchanged.
                val onDelete = primary as () -> Unit
                val onSave = secondary as () -> Unit
                val content: @Composable RowScope.() -> Unit = {
                    TopBarNavigation.BackButton()
                    IconActionButton(
                        onClick = onDelete,
                        text = "Delete",
                        colors =
                        ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error,
                            contentColor = MaterialTheme.colorScheme.onError,
                        ),
                    )
                    Spacer(Modifier.size(8.dp))
                    IconActionButton(
                        modifier = Modifier.padding(end = 10.dp),
                        onClick = onSave,
                        text = "Save",
                    )
                }
                (content as (RowScope, Composer, Int) -> Unit)(p1 as RowScope, p2 as Composer, p3 as Int)
            }
            else -> {
                // Shows the habit's group text in the caller's style.
                val name = primary as Habit
                val style = secondary as TextStyle
                val content: @Composable ColumnScope.() -> Unit = {
                    Text(
                        text = name.group,
                        modifier = Modifier.padding(vertical = 2.dp, horizontal = 8.dp),
                        style = style,
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, p2 as Composer, p3 as Int)
            }
        }
    }
}
