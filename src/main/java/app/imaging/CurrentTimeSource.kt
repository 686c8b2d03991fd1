/*
 * Wraps System.currentTimeMillis as a no-argument function returning Long. The shared INSTANCE
 * carries reference metadata that names that method and its signature.
 */
package app.imaging

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeSource(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Long> {

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        @JvmField
        val INSTANCE = CurrentTimeSource(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
