// The obfuscated name under which the code uses Kotlin's Function0.
package la

typealias a_2 = () -> Any?
