// Stand-in for an obfuscated androidx.fragment type named by app/tarot/CardImageResolver.kt:
// the fragment manager's view model (u0_2).
@file:Suppress("ClassName")

package androidx.fragment.app

class u0_2(val stateAutomaticallySaved: Boolean) : androidx.lifecycle.q0_2()
