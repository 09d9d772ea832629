// Stand-in for the encoder configuration interface of the Firebase encoders (obfuscated n5.a_2),
// named by app/tarot/CardImageResolver.kt.
@file:Suppress("ClassName")

package n5

interface a_2
