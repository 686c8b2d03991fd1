// The obfuscated name under which the code uses Kotlin's Function1.
package la

typealias c_2 = (Any?) -> Any?
