package L0

/** The type of ComposeUiNode's Int setters (ComposeUiNode.(Int) -> Unit). */
typealias h_2 = Function2<*, Int, Unit>
