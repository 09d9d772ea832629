// Stand-in for the Crashlytics session settings (obfuscated f0.s_2), named by
// app/tarot/CardImageResolver.kt.
@file:Suppress("ClassName")

package f0

class s_2(val maxCustomExceptionEvents: Int)
