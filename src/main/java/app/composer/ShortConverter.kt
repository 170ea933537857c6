/*
 * Reads 16-bit values and reinterprets their bits as UShort, so -1 becomes 65535.
 */
package app.composer

import java.nio.ByteBuffer

object ShortConverter: FfiConverter<UShort, Short> {
    fun lift(value: Short): UShort = value.toUShort()

    override fun read(buf: ByteBuffer) = lift(buf.short)

}
