package M

/** foundation's KeyboardActionScope, the receiver of a text field's keyboard action. */
typealias b0_2 = androidx.compose.foundation.text.KeyboardActionScope
