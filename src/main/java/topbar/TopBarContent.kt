/*
 * Supplies a scaffold's top bar as a composable slot lambda: an app bar with an empty title and a
 * back arrow that pops the navigation back stack. invoke never reads kind.
 */
package topbar

import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.lowered
import androidx.navigation.NavController

/** A scaffold's top bar: kind 7 (the link-account screen) is a bar whose back arrow leaves the route. */
class TopBarContent(val navController: NavController, val kind: Int) : (Composer, Int) -> Unit {
    /**
     * TopAppBar is an experimental Material 3 API, so the opt-in is required.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composer.lowered {
        // popBackStack returns to the previous destination. When none is left it returns false and
        // the screen stays.
        TopAppBar(title = { Text("") }, navigationIcon = {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        })
    }
}
