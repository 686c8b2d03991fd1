@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.shouldExecute

/**
 * Compose runtime's ComposerImpl. It is internal to the runtime and the code calls only members that Composer
 * declares, so the name stands for Composer; each obfuscated member below is the Composer call it makes.
 */
typealias p_2 = Composer

/** startRestartGroup(key). */
fun Composer.V(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(): the scope whose `d` takes the restart lambda. */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** shouldExecute(parametersChanged, flags), called as K(changed and 1, parametersChanged). */
fun Composer.K(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** skipToGroupEnd(). */
fun Composer.N() = skipToGroupEnd()

/** skipping. */
fun Composer.x(): Boolean = skipping

/** startDefaults(). */
fun Composer.P() = startDefaults()

/** defaultsInvalid. */
fun Composer.w(): Boolean = defaultsInvalid

/** endDefaults(). */
fun Composer.q() = endDefaults()

/** compoundKeyHash (the field the inline Layout reads). */
val Composer.P: Int get() = compoundKeyHash

/** startReplaceGroup(key). */
fun Composer.T(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode() for a node, else the end of a replace/movable group (all of them end(false)). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** changedInstance(value): unstable arguments (view models, context, controllers). */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(value: Any?): stable arguments (lambdas, PaddingValues). */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Int). */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(Long) (colours). */
fun Composer.f(value: Long): Boolean = changed(value)

/** changed(Boolean). */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** rememberedValue(). */
fun Composer.H(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.e0(value: Any?) = updateRememberedValue(value)

/** consume(local). */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** currentCompositionLocalMap. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() (the inline Layout's ReusableComposeNode). */
fun Composer.X() = startReusableNode()

/** inserting. */
val Composer.O: Boolean get() = inserting

/** createNode(factory). */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode(). */
fun Composer.h0() = useNode()
