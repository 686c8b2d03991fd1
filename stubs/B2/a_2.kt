package B2

/** An R8-merged lambda class of the app; kind 14 is the click of the account dialogs' email line, which does nothing. */
fun a_2(kind: Int): () -> Unit = {}
