/*
 * Maps 32-bit FFI ints to UInt by their bits, so -1 lifts to 4294967295.
 */
package app.composer

import java.nio.ByteBuffer

object IntConverter: FfiConverter<UInt, Int> {
    fun lift(value: Int): UInt = value.toUInt()

    fun lower(value: UInt): Int = value.toInt()

    override fun read(buf: ByteBuffer) = lift(buf.int)

}
