// The obfuscated name under which the code uses material3's SheetState.
package W

typealias b3_2 = androidx.compose.material3.SheetState
