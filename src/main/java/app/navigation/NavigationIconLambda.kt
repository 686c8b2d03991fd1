package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.lowered
import androidx.navigation.NavController
import routes.SettingsDestination

/** A top bar's navigation icon by kind: 4 (home) opens the settings route; the others go back. */
class NavigationIconLambda(val navController: NavController, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Composer).lowered {
        if (kind == 4) {
            IconButton(onClick = { navController.navigate(SettingsDestination) }) { Icon(Icons.Default.Settings, "Settings") }
        } else {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
    }
}
