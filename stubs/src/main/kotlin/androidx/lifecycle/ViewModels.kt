// Stand-in for the view model types of androidx.lifecycle under their obfuscated names (s0_2 the
// factory, q0_2 a view model), named by app/tarot/CardImageResolver.kt.
@file:Suppress("ClassName")

package androidx.lifecycle

open class q0_2

interface s0_2 {
    fun b(modelClass: Class<*>): q0_2
}
