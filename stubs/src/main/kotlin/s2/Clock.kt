// Stand-in for the obfuscated interface s2.a_2 that app/tarot/CardImageResolver.kt implements.
@file:Suppress("ClassName")

package s2

interface a_2
