/*
 * Reads a 4-byte count, then that many 16-bit values, into a list.
 */
package app.composer

import java.nio.ByteBuffer

object HtmlListConverter : RustBufferConverter<List<UShort>> {
    override fun read(buf: ByteBuffer): List<UShort> {
        val len = buf.int
        return List<UShort>(len) { ShortConverter.read(buf) }
    }
}
