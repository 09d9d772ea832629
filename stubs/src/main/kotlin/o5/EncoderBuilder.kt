// Stand-in for the Firebase encoders' configuration builder (obfuscated o5.d_2), named by
// app/tarot/CardImageResolver.kt: it keeps the encoder registered for each class.
@file:Suppress("ClassName")

package o5

class d_2 : n5.a_2 {
    val encoders = HashMap<Class<*>, Any>()

    fun a(type: Class<*>, encoder: Any): d_2 {
        encoders[type] = encoder
        return this
    }
}
