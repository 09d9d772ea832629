// Stand-in for the obfuscated interface s6.c_2 that app/tarot/CardImageResolver.kt implements:
// a value for a name, or null.
@file:Suppress("ClassName")

package s6

interface c_2 {
    fun i(name: String?, value: String?): String?
}
