// Stand-in for obfuscated GMS measurement types (package c3) named by the first commit's library
// copies: the interface f_2 that app/app/tarot/CardImageResolver.kt implements.
@file:Suppress("ClassName")

package c3

interface f_2
