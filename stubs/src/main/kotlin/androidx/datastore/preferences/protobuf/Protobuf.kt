// Stand-in for the protobuf-lite runtime shaded into DataStore (obfuscated names), named by
// app/tarot/CardImageResolver.kt: a message builder, the parse exception and a buffered
// output stream.
@file:Suppress("ClassName")

package androidx.datastore.preferences.protobuf

import java.io.IOException
import java.io.OutputStream

/** Builder of a message: q is the message being built, c() readies it for a write, a() builds. */
open class b0_2(@JvmField var q: Any) {
    fun c() {}

    fun a(): Any = q
}

/** A stream that does not hold a valid message. */
class j0_2(message: String, cause: Throwable?) : IOException(message, cause)

/** Buffers up to bufferSize bytes before writing them to output; h is the count buffered. */
class q_2(private val output: OutputStream, bufferSize: Int) {
    private val buffer = ByteArray(Math.max(bufferSize, 1))

    @JvmField
    var h = 0

    fun write(bytes: ByteArray) {
        for (b in bytes) {
            if (h == buffer.size) e0()
            buffer[h++] = b
        }
    }

    /** Writes out what is buffered. */
    fun e0() {
        output.write(buffer, 0, h)
        h = 0
    }
}

object r_2 {
    @JvmField
    val d = true
}
