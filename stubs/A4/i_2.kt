@file:OptIn(KoinInternalApi::class)

package A4

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry


val Koin.d: ScopeRegistry get() = scopeRegistry
