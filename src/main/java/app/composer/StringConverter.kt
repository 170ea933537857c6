/*
 * Converts strings between Kotlin and Rust buffers as UTF-8 bytes, either filling a whole buffer
 * or length-prefixed inside a larger buffer.
 */
package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.RustBuffer

object StringConverter : FfiConverter<String, RustBuffer.ByValue> {
    // Lifting uses `RustBuffer.len` as the string length instead of reading
    // a length prefix from the buffer.
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len)
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // Inside a composite buffer the string is preceded by its byte length as a 4-byte int.
        val len = buf.int
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun lower(value: String): RustBuffer.ByValue {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        // The buffer holds only the raw bytes with no length prefix, the same layout lift reads.
        val rbuf = RustBuffer.alloc(byteArr.size)
        rbuf.asByteBuffer()!!.put(byteArr)
        return rbuf
    }
}
