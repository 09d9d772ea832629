// Stand-in for the obfuscated state class n0.d_2 that app/tarot/CardImageResolver.kt updates.
@file:Suppress("ClassName")

package n0

class d_2 {
    @JvmField
    var q = 0
}
