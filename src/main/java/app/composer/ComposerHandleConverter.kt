/*
 * Wraps a native pointer in a ComposerHandle, reading it from buffers as an 8-byte long.
 */
package app.composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object ComposerHandleConverter: FfiConverter<ComposerHandle, Pointer> {
    fun lift(value: Pointer): ComposerHandle {
        return ComposerHandle(value)
    }

    override fun read(buf: ByteBuffer): ComposerHandle {
        return lift(Pointer(buf.long))
    }
}
