// Stand-in for two obfuscated androidx.fragment types named by app/tarot/CardImageResolver.kt:
// the fragment manager's view model (u0_2) and the error of an unmatched when branch (w_2).
@file:Suppress("ClassName")

package androidx.fragment.app

class u0_2(val stateAutomaticallySaved: Boolean) : androidx.lifecycle.q0_2()

class w_2 : RuntimeException()
