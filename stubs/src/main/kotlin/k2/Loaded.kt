// Stand-in for the obfuscated class k2.b_2 that app/tarot/CardImageResolver.kt only loads.
@file:Suppress("ClassName")

package k2

object b_2 {
    @JvmField
    val h = Any()
}
