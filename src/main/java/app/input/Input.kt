/*
 * Two string-wrapping outcomes; being sealed, Input allows an exhaustive when.
 */
package app.input

/** Outcome of a write reported to the view model: a done message or an error message. */
sealed interface Input

data class ValueInput(@JvmField val value: String) : Input

data class TextInput(@JvmField val value: String) : Input
