package images

import kotlin.coroutines.CoroutineContext
import xa.x_2

/**
 * Forwards to [delegate]. When [plus] or [minusKey] replaces a [ForwardingDispatcher] of this
 * context, its dispatch mode is reset.
 */
internal class ForwardingCoroutineContext(private val delegate: CoroutineContext) :
    CoroutineContext by delegate {
    override fun <E : Element> get(key: Key<E>): E? {
        return delegate[key]
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        // Do the combination
        val combined = delegate + context
        val currentMode = DispatchModes.current
        // Reset a forwarding dispatcher that the combined context no longer holds.
        val oldDispatcher = this[x_2.b] as x_2?
        val newDispatcher = combined[x_2.b] as x_2?
        if (oldDispatcher is ForwardingDispatcher && oldDispatcher != newDispatcher) {
            oldDispatcher.dispatchMode = 0
        }
        // Rewrapped so that plus and minusKey on the result reset dispatchers in the same way.
        return ForwardingCoroutineContext(combined)
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Do the removal
        val minusKey = delegate.minusKey(key)
        val currentMode = DispatchModes.current
        // Reset a forwarding dispatcher that the reduced context no longer holds.
        val oldDispatcher = this[x_2.b] as x_2?
        val newDispatcher = minusKey[x_2.b] as x_2?
        if (oldDispatcher is ForwardingDispatcher && oldDispatcher != newDispatcher) {
            oldDispatcher.dispatchMode = 0
        }
        // Same reset rule as plus, applied to the reduced context.
        return ForwardingCoroutineContext(minusKey)
    }

    /**
     * Compares the delegate with other directly, so a wrapper equals its own unwrapped delegate.
     * The hash follows the delegate to match.
     */
    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "ForwardingCoroutineContext(delegate=$delegate)"
    }
}
