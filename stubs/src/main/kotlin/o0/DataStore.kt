// Stand-in for DataStore's core types (obfuscated o0.*), named by
// app/tarot/CardImageResolver.kt: the corruption exception and handler, the serializer, the
// output stream, and the initializer that runs migrations.
@file:Suppress("ClassName")

package o0

import java.io.IOException
import java.io.OutputStream

/** The stored data is corrupt. */
class a_2 : IOException {
    constructor(cause: Throwable) : super(cause)
    constructor(message: String) : super(message)
}

/** Handles corrupt data: returns a replacement or throws. */
interface b_2 {
    fun o(exception: a_2): Any?
}

/** A serializer of stored data. */
interface k_2

/** The stream stored data is written to. */
class q_2(private val output: OutputStream) : OutputStream() {
    override fun write(b: Int) = output.write(b)

    override fun write(b: ByteArray, off: Int, len: Int) = output.write(b, off, len)
}

/** Runs the migrations of an initializer. */
class g_2(val migrations: List<*>, val cleanups: ArrayList<suspend () -> Unit>, val continuation: Any?)

/** The initializer's API: a() runs the given migrations. */
interface d0_2 {
    suspend fun a(migrations: g_2)
}
