// Stand-in for DataStore's preferences messages (obfuscated q0.f_2 map, q0.j_2 value, q0.h_2
// string set), named by app/tarot/CardImageResolver.kt. A map is stored with Java
// serialization instead of protobuf.
@file:Suppress("ClassName")

package q0

import androidx.datastore.preferences.protobuf.b0_2
import androidx.datastore.preferences.protobuf.j0_2
import androidx.datastore.preferences.protobuf.q_2
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** The preferences: a map of names to values. */
class f_2 : Serializable {
    private val values = LinkedHashMap<String, j_2>()

    fun l(): Map<String, j_2> = values

    private fun bytes(): ByteArray {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(this) }
        return out.toByteArray()
    }

    /** The serialized size. */
    fun a(): Int = bytes().size

    fun c(encoder: q_2) = encoder.write(bytes())

    companion object {
        @JvmStatic
        fun n(stream: InputStream): f_2 {
            try {
                return ObjectInputStream(stream).readObject() as f_2
            } catch (e: Exception) {
                throw j0_2("Invalid preferences data", e)
            }
        }

        @JvmStatic
        fun m(): b0_2 = b0_2(f_2())

        @JvmStatic
        fun k(map: f_2): MutableMap<String, j_2> = map.values
    }
}

/**
 * One value; z() is its case: 1 boolean, 2 float, 3 int, 4 long, 5 string, 6 string set,
 * 7 double, 8 not set.
 */
class j_2 : Serializable {
    private var case = 8
    private var value: Any? = null

    fun z(): Int = case

    fun r(): Boolean = value as Boolean
    fun u(): Float = value as Float
    fun t(): Double = value as Double
    fun v(): Int = value as Int
    fun w(): Long = value as Long
    fun x(): String = value as String
    fun y(): h_2 = value as h_2

    private fun set(case: Int, value: Any) {
        this.case = case
        this.value = value
    }

    companion object {
        @JvmStatic
        fun A(): b0_2 = b0_2(j_2())

        @JvmStatic
        fun o(target: j_2, value: Boolean) = target.set(1, value)

        @JvmStatic
        fun p(target: j_2, value: Float) = target.set(2, value)

        @JvmStatic
        fun q(target: j_2, value: Int) = target.set(3, value)

        @JvmStatic
        fun j(target: j_2, value: Long) = target.set(4, value)

        @JvmStatic
        fun k(target: j_2, value: String) = target.set(5, value)

        @JvmStatic
        fun l(target: j_2, set: b0_2) = target.set(6, set.a())

        @JvmStatic
        fun m(target: j_2, value: Double) = target.set(7, value)
    }
}

/** A set of strings. */
class h_2 : Serializable {
    private val strings = ArrayList<String>()

    fun m(): List<String> = strings

    companion object {
        @JvmStatic
        fun n(): b0_2 = b0_2(h_2())

        @JvmStatic
        fun k(target: h_2, values: Iterable<*>) {
            for (value in values) target.strings.add(value as String)
        }
    }
}
