package a0

import androidx.compose.runtime.MutableIntState

/** Compose runtime's SnapshotMutableIntStateImpl, seen through MutableIntState (its `h()` is IntState's, in Y_2.kt). */
typealias e0_2 = MutableIntState
