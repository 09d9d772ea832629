// Stand-in for the obfuscated GMS measurement types named by app/tarot/CardImageResolver.kt:
// messages (e6_2) and their info (w6_2), the factory of that info (v6_2), a task result helper and
// a dp conversion (q0_2), and two classes the file only loads (c5_2, n0_2).
@file:Suppress("ClassName")

package com.google.android.gms.internal.measurement

import android.content.Context
import android.os.Bundle
import android.util.TypedValue

/** A message; g(3) gives its message info. */
abstract class e6_2 {
    abstract fun g(method: Int): Any?

    companion object {
        @JvmStatic
        fun d(type: Class<out e6_2>): e6_2 = type.getDeclaredConstructor().newInstance()
    }
}

/** What is known of a message class. */
open class w6_2

interface v6_2 {
    fun a(messageClass: Class<*>): Boolean
    fun m(messageClass: Class<*>): w6_2
}

object q0_2 {
    /** A task that has completed with result. */
    @JvmStatic
    fun q(result: Bundle?): g3.p_2 = g3.p_2(result, null)

    /** dp in pixels on this context's display. */
    @JvmStatic
    fun o(context: Context, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

object c5_2 {
    @JvmField
    val g = Any()
}

class n0_2

/** The not-null check that text/compat/BidiDelegate makes. */
object y4_2 {
    @JvmStatic
    fun o(value: Any?): Any {
        if (value == null) throw NullPointerException("null reference")
        return value
    }
}
