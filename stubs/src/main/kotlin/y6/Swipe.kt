// Stand-in for the obfuscated swipe offset interface (y6.h_2) that
// app/tarot/CardImageResolver.kt implements.
@file:Suppress("ClassName")

package y6

interface h_2 {
    fun e(distance: Int, size: Int): Float
    fun f(size: Int, fraction: Float): Int
    fun g(offset: Int, size: Int): Int
    fun h(size: Int, fraction: Float): Int
    fun k(size: Int, fraction: Float): Int
}
