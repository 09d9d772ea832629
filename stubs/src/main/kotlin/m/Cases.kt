// Stand-in for the enum helper (obfuscated m.h_2) that app/tarot/CardImageResolver.kt uses to
// turn a value case into its index.
@file:Suppress("ClassName")

package m

object h_2 {
    @JvmStatic
    fun c(case: Int): Int = case - 1
}
