// Stand-in for the obfuscated interface q5.a_2 that app/tarot/CardImageResolver.kt implements.
@file:Suppress("ClassName")

package q5

interface a_2
