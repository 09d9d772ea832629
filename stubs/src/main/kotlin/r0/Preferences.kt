// Stand-in for DataStore's preferences (obfuscated r0.*), named by
// app/tarot/CardImageResolver.kt: the mutable preferences, a key, a pair and the table that
// maps a value case to its branch.
@file:Suppress("ClassName")

package r0

/** Preferences: a holds the values by key; b() checks they may still change. */
class a_2(map: Map<d_2, Any>, private val frozen: Boolean) {
    @JvmField
    val a: MutableMap<d_2, Any> = LinkedHashMap(map)

    constructor(frozen: Boolean) : this(emptyMap(), frozen)

    fun b() {
        if (frozen) throw IllegalStateException("Preferences can no longer change.")
    }

    fun c(key: d_2, value: Any) {
        b()
        a[key] = value
    }
}

/** A key, by its name a. */
data class d_2(@JvmField val a: String)

/** A key and its value. */
class e_2(val key: d_2, val value: Any?)

/** Branch of each value case (case - 1): boolean, float, int, long, string, string set, double, not set. */
object h_2 {
    @JvmField
    val a = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8)
}
