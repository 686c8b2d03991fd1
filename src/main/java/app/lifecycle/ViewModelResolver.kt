/*
 * Resolves parameters by type: the S key is answered through V_2.b with owner, and every other key
 * is deferred to ParameterHolder.
 */
package app.lifecycle

import androidx.lifecycle.S
import androidx.lifecycle.V_2
import parameter.ParameterHolder
import viewmodel.ViewModelExtras
import kotlin.reflect.KClass

class ViewModelResolver(val owner: ViewModelExtras) : ParameterHolder(ArrayList()) {
    override fun resolve(key: KClass<*>): Any? {
        if (key == S::class) return V_2.b(owner)
        return super.resolve(key)
    }
}
