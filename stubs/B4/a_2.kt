// The obfuscated name under which the code throws Kotlin's NoWhenBranchMatchedException.
package B4

typealias a_2 = kotlin.NoWhenBranchMatchedException
