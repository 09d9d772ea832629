// Stand-in for Material's animation helper (obfuscated i3.a_2), named by
// app/tarot/CardImageResolver.kt: b() interpolates between two ints.
@file:Suppress("ClassName")

package i3

object a_2 {
    @JvmStatic
    fun b(fraction: Float, start: Int, end: Int): Int = start + Math.round(fraction * (end - start))
}
