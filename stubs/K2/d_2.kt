package K2

import androidx.navigation.serialization.generateHashCode
import kotlinx.serialization.KSerializer

/** navigation-common's RouteSerializerKt: `b(serializer)` is generateHashCode(), the id of a route class's destination. */
object d_2 {
    @JvmStatic
    fun b(serializer: KSerializer<*>): Int = serializer.generateHashCode()
}
