package z0

/** Compose's VectorKt: `a` is DefaultFillType, PathFillType.NonZero's value (0). */
object G_2 {
    @JvmField
    val a: Int = 0
}
