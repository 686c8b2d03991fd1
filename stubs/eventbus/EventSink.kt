// The obfuscated name under which the code uses navigation's NavController: the card's events are its routes, and
// `EventSink.send(controller, route)` is the static navigate(route) (navigate$default) that R8 outlined.
package eventbus

import androidx.navigation.NavController


fun NavController.Companion.send(controller: NavController, route: Any) = controller.navigate(route)
