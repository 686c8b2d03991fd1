package W

/** Material3's SnackbarHostState. */
typealias G3_2 = androidx.compose.material3.SnackbarHostState
