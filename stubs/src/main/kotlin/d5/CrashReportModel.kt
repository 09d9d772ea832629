// Stand-in for the Crashlytics report model and its encoders under the obfuscated names that
// app/tarot/CardImageResolver.kt names (package d5). Only the members that file uses.
@file:Suppress("ClassName")

package d5

/** Details of one running process; b is its pid. */
abstract class c2_2 {
    abstract val b: Int
}

class z0_2(val processName: String, override val b: Int, val importance: Int, val isDefaultProcess: Boolean) : c2_2()

/** Builder of z0_2: a name, b pid, c importance, d default flag; e holds one set bit per field b, c and d. */
class y0_2 {
    var a: String? = null
    var b = 0
    var c = 0
    var d = false
    var e: Byte = 0

    fun a(): z0_2 {
        val name = a
        if (e.toInt() != 7 || name == null) throw IllegalStateException("Missing required properties")
        return z0_2(name, b, c, d)
    }
}

/** An encoder of one report type; a is the instance that gets registered. */
open class ReportEncoder {
    val a: ReportEncoder get() = this
}

object a_2 : ReportEncoder()
object b_2 : ReportEncoder()
object c_2 : ReportEncoder()
object d_2 : ReportEncoder()
object e_2 : ReportEncoder()
object f_2 : ReportEncoder()
object g_2 : ReportEncoder()
object h_2 : ReportEncoder()
object i_2 : ReportEncoder()
object j_2 : ReportEncoder()
object k_2 : ReportEncoder()
object l_2 : ReportEncoder()
object m_2 : ReportEncoder()
object n : ReportEncoder()
object o_2 : ReportEncoder()
object p_2 : ReportEncoder()
object q_2 : ReportEncoder()
object r_2 : ReportEncoder()
object s_2 : ReportEncoder()
object t_2 : ReportEncoder()
object u_2 : ReportEncoder()
object v_2 : ReportEncoder()
object w_2 : ReportEncoder()
object x_2 : ReportEncoder()
object y_2 : ReportEncoder()
object z_2 : ReportEncoder()

// The report model classes that get an encoder: each abstract type and its value class.
abstract class o1_2
class e0_2 : o1_2()
abstract class p1_2
class d0_2 : p1_2()
abstract class q1_2
class f0_2 : q1_2()
abstract class n2_2
class b0_2 : n2_2()
abstract class s1_2
class g0_2 : s1_2()
abstract class r1_2
class h0_2 : r1_2()
abstract class u1_2
class k0_2 : u1_2()
abstract class t1_2
class l0_2 : t1_2()
abstract class v1_2
class n0_2 : v1_2()
abstract class m2_2
class j0_2 : m2_2()
abstract class d2_2
class q0_2 : d2_2()
abstract class w1_2
class s0_2 : w1_2()
abstract class b2_2
class r0_2 : b2_2()
abstract class x1_2
class t0_2 : x1_2()
abstract class y1_2
class u0_2 : y1_2()
abstract class a2_2
class v0_2 : a2_2()
abstract class z1_2
class x0_2 : z1_2()
abstract class e2_2
class b1_2 : e2_2()
abstract class j2_2
class p0_2 : j2_2()
abstract class f2_2
class c1_2 : f2_2()
abstract class h2_2
class e1_2 : h2_2()
abstract class g2_2
class f1_2 : g2_2()
abstract class i2_2
class g1_2 : i2_2()
abstract class k2_2
class i1_2 : k2_2()
abstract class l2_2
class j1_2 : l2_2()
