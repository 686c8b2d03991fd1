package a0

/** Compose runtime's Composer; its obfuscated members are the extensions in p_2.kt. */
typealias l_2 = androidx.compose.runtime.Composer
