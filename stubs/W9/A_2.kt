// W9.A_2, kotlin.Unit as the code reads it: A_2.a is the Unit instance.
package W9

object A_2 {
    @JvmField
    val a: Unit = Unit
}
