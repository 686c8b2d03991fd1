// The obfuscated name under which the code uses navigation-compose's NavHostController.
package G2

typealias E_2 = androidx.navigation.NavHostController
