// The obfuscated name of lifecycle's view-model scope type; the code uses it as a CoroutineScope.
package C2

typealias a_2 = kotlinx.coroutines.CoroutineScope
