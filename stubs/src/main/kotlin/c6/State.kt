// Stand-in for the obfuscated interface c6.y0_2 that app/tarot/CardImageResolver.kt implements:
// it updates a state (n0.d_2).
@file:Suppress("ClassName")

package c6

interface y0_2 {
    fun d(state: n0.d_2)
}
