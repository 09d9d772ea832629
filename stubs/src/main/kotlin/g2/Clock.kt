// Stand-in for an obfuscated GMS component (g2.b_2) that text/compat/BidiDelegate returns.
@file:Suppress("ClassName")

package g2

open class b_2
