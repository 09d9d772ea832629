// Stand-in for the obfuscated androidx text direction types named by
// app/tarot/CardImageResolver.kt: the algorithm (f_2: 0 right-to-left, 1 left-to-right,
// 2 unknown) and a class the file only loads (i_2).
@file:Suppress("ClassName")

package d0

interface f_2 {
    fun j(text: CharSequence, length: Int): Int
}

object i_2 {
    @JvmField
    val a = Any()
}
