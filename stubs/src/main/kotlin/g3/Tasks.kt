// Stand-in for GMS tasks under their obfuscated names (g3.*), named by
// app/tarot/CardImageResolver.kt: a task, a completed task, and its two continuations.
@file:Suppress("ClassName")

package g3

/** A task: g() succeeded, e() its result, d() its failure. */
abstract class i_2 {
    abstract fun g(): Boolean
    abstract fun e(): Any?
    abstract fun d(): Exception?
}

/** A task that has completed with result or failure. */
class p_2(private val result: Any?, private val failure: Exception?) : i_2() {
    override fun g() = failure == null
    override fun e() = result
    override fun d() = failure
}

/** Continues with the completed task. */
interface a_2 {
    fun c(task: i_2): Any?
}

/** Continues with a result into a new task. */
interface h_2 {
    fun n(result: Any?): p_2
}
