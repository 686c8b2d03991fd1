// The obfuscated name under which the code uses kotlinx.coroutines' CoroutineScope.
package xa

typealias B_2 = kotlinx.coroutines.CoroutineScope
