package L0

/** The type of ComposeUiNode's setters (ComposeUiNode.(T) -> Unit), as the code holds any of them. */
typealias h_2 = Function2<*, *, Unit>
