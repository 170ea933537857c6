package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.RustBuffer

public interface FfiConverter<KotlinType, FfiType> {
    /**
     * Reads a value out of the given [RustBuffer] and frees the buffer afterwards.
     * Throws [RuntimeException] if bytes are left over after reading.
     */
    fun liftFromBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        // The buffer is freed in finally whether read succeeds or throws.
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean the reader and the native layout disagree.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    // Read a Kotlin value out of a byte buffer
    fun read(buf: ByteBuffer): KotlinType
}
