/*
 * A click handler that navigates to the groups destination. The groups holder and kind are not
 * read.
 */
package app.groupnav

import androidx.navigation.NavController
import app.groups.GroupState
import routes.GroupsDestination

/** The home top bar's "Groups" click (kind 2): opens the group list route. */
class GroupsScreenLambdaBase(val groups: GroupState, val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        // A plain navigate adds a new back-stack entry on every click.
        navController.navigate(GroupsDestination)
    }
}
