/*
 * Wraps a native pointer in a ComposerModelImpl, reading it from buffers as an 8-byte long.
 */
package app.composer

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object ModelPointerConverter: FfiConverter<ComposerModelImpl, Pointer> {
    fun lift(value: Pointer): ComposerModelImpl {
        return ComposerModelImpl(value)
    }

    override fun read(buf: ByteBuffer): ComposerModelImpl {
        return lift(Pointer(buf.long))
    }
}
