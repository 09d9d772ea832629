// Stand-in for obfuscated GMS measurement types (package c3) named by the first commit's library
// copies: the interface f_2 that app/tarot/CardImageResolver.kt implements, and the component
// holder and components that text/compat/BidiDelegate reads.
@file:Suppress("ClassName")

package c3

import android.content.Context

interface f_2

/** A component of the measurement service, read through its holder j1_2. */
interface s1_2 {
    fun a(): Context?
    fun c(): g2.b_2?
    fun f(): h0_2?
    fun g(): e1_2?
    fun h(): s2.a_2?
}

/** Holds the measurement service's components. */
class j1_2 {
    @JvmField var p: Context? = null
    @JvmField var u: g2.b_2? = null
    @JvmField var v: e_2? = null
    @JvmField var w: r0_2? = null
    @JvmField var x: h0_2? = null
    @JvmField var y: e1_2? = null
    @JvmField var A: w3_2? = null
    @JvmField var B: f0_2? = null
    @JvmField var C: s2.a_2? = null

    companion object {
        /** Checks that a component was created. */
        @JvmStatic
        fun i(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun e(component: Any?) = i(component)
    }
}

open class e_2
open class r0_2
open class h0_2
open class w3_2
open class f0_2

open class e1_2 {
    /** Releases what the component holds. */
    open fun m() {}
}
