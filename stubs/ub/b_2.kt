@file:OptIn(KoinInternalApi::class)

package ub

import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope


val ScopeRegistry.d: Scope get() = rootScope

fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?): Any = get(clazz, qualifier, null)
