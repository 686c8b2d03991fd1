/*
 * Holds an image together with a copy of its extra string attributes, and compares and hashes by
 * both so equal pairs match as map entries.
 */
package app.store

import image.Image

internal class ImageValue(
    val image: Image,
    extras: Map<String, String>,
) {
    val extras: Map<String, String> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ImageValue) {
            return this.image == other.image && this.extras == other.extras
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 31 * image.hashCode()
        result += extras.hashCode()
        return result
    }

    override fun toString() = "Value(image=$image, extras=$extras)"
}
