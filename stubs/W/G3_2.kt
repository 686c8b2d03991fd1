// The obfuscated name under which the code uses material3's SnackbarHostState.
package W

typealias G3_2 = androidx.compose.material3.SnackbarHostState
