/*
 * Decodes a serializable argument object from an Android Bundle, one element at a time, reading
 * each value through the NavType registered under that element's name. decodeElementIndex moves
 * the shared elementIndex and currentKey forward to the next element whose name is present in the
 * bundle. The decode methods then read whatever currentKey names, so each value read must follow
 * the index call that set it.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
internal class BundleArgsDecoder(
    private val bundle: Bundle,
    private val navTypes: LinkedHashMap<String, NavType<*>>,
) : AbstractDecoder() {
    /**
     * Starts at -1 so that the first scan begins at element 0.
     */
    private var elementIndex = -1
    private var currentKey = ""

    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * With elements [id, name, tag] and a bundle holding only id and tag, the calls return 0, then
     * 2 (name is skipped), then DECODE_DONE. A skipped element is left for the deserializer to
     * handle.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        var count = elementIndex
        while (++count < descriptor.elementsCount) {
            val currentElementName = descriptor.getElementName(count)
            if (!bundle.containsKey(currentElementName)) continue
            elementIndex = count
            currentKey = currentElementName
            return count
        }
        return CompositeDecoder.DECODE_DONE
    }

    /**
     * For a single-element descriptor, this points the key at element 0 directly, so a later
     * decodeElementIndex starts scanning from element 1.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        if (descriptor.isSingleElement) {
            currentKey = descriptor.getElementName(0)
            elementIndex = 0
        }
        return this
    }

    /**
     * Returns false both when no NavType is registered for the key and when the stored value is
     * null.
     */
    override fun decodeNotNullMark(): Boolean {
        return navTypes[currentKey]?.get(bundle, currentKey) != null
    }

    override fun decodeValue(): Any {
        return decodeNonNullValue()
    }

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        @Suppress("UNCHECKED_CAST")
        return decodeNonNullValue() as T
    }

    /**
     * Throws IllegalStateException when the key has no registered NavType or its value is null.
     */
    private fun decodeNonNullValue(): Any {
        return navTypes[currentKey]?.get(bundle, currentKey) ?: throw IllegalStateException(
            "Unexpected null value for non-nullable argument $currentKey"
        )
    }
}
