package h4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.lowered
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.coroutines.flow.Flow

/** A merged static holder: `m` is Flow.collectAsStateWithLifecycle(initial, lifecycle, minActiveState, context), `i0(kClass)` kotlinx.serialization's serializer(). */
object g_2 {
    /**
     * The changed bits are ignored here, while Compose's generated code uses them to skip
     * arguments that did not change.
     */
    @JvmStatic
    fun m(flow: Flow<Any?>, initial: Any?, lifecycle: Lifecycle, minActiveState: Lifecycle.State, context: CoroutineContext, composer: Composer, changed: Int): State<Any?> =
        composer.lowered { flow.collectAsStateWithLifecycle(initial, lifecycle, minActiveState, context) }

    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun i0(kClass: KClass<*>): KSerializer<*> = kClass.serializer()
}
