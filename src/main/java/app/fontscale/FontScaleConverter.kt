/*
 * Converts font sizes between sp and dp using two parallel stop arrays of equal, nonzero length,
 * checked when the object is built. toDp and toSp pass the same two arrays to interpolate in
 * opposite order, so one table serves both directions. Equality, hashing and printing all go by
 * array contents.
 */
package app.fontscale

import app.common.interpolate

class FontScaleConverter(fromSpValues: FloatArray, toDpValues: FloatArray) : FontScaleMapper {

    init {
        if (
            fromSpValues.size != toDpValues.size ||
            fromSpValues.isEmpty()
        ) {
            // Mismatched sizes such as 3 and 4, or two empty arrays, are rejected, so every sp
            // stop has a dp partner.
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    val fromSpStops: FloatArray = fromSpValues
    val toDpStops: FloatArray = toDpValues

    override fun toSp(dp: Float): Float {
        return dp.interpolate(toDpStops, fromSpStops)
    }

    override fun toDp(sp: Float): Float {
        return sp.interpolate(fromSpStops, toDpStops)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as FontScaleConverter

        // contentEquals compares elements, so two converters built from separate arrays holding
        // the same values are equal, and hashCode agrees with this.
        if (!fromSpStops.contentEquals(other.fromSpStops)) return false
        if (!toDpStops.contentEquals(other.toDpStops)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromSpStops.contentHashCode()
        result = 31 * result + toDpStops.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter" +
                "{" +
                "fromSpValues=${fromSpStops.contentToString()}" +
                ", " +
                "toDpValues=${toDpStops.contentToString()}" +
                "}"
    }
}
