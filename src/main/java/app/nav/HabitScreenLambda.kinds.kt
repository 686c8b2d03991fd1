// HabitScreenLambda case 0 (navigation's route builder: one route argument into the URI, a library copy), kept out
// of the build: ArgKind and UriBuilder are not in the tree.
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

/**
 * Only case 0 is handled, as one step of building a route URI. primary holds the current query
 * parameters and secondary the UriBuilder being filled. p1, p2 and p3 are the argument's index,
 * name and NavType. Any other caseIndex does nothing.
 */
private fun HabitScreenLambda.otherCases(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                // The other casts throw ClassCastException on a wrong argument. This generic one
                // checks only that the value is a Map, because its element types are not checked
                // at run time.
                val currentQueryParameters = primary as Map<String, List<String>>
                val uri = secondary as UriBuilder
                // The index is the argument's element position in the route serializer's
                // descriptor, which the optionality check below reads.
                val index = p1 as Int
                val name = p2 as String
                val type = p3 as NavType<*>
                // Throws if the argument name has no entry in the query parameters.
                val params = currentQueryParameters[name]!!
                // The kind is chosen for each argument separately, from its NavType and from
                // whether the route's descriptor marks it optional.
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
                        // After the require passes, single() cannot fail and only takes the one
                        // value.
                        val currentArgument = params.single()
                        // Segments are appended in call order, and the value goes in as given,
                        // with no encoding done here. For example, an id of "7" after a path of
                        // "/details" gives "/details/7".
                        uri.path = uri.path + "/" + currentArgument
                    }
                    // Each value adds its own name=value pair, so two values repeat the name and
                    // an empty list adds nothing.
                    ArgKind.QUERY -> params.forEach { uri.addQuery(name, it) }
                }
            }
        }
}
