package L0

/** The type of ComposeUiNode.Constructor: a node factory. */
typealias i_2 = () -> Any
