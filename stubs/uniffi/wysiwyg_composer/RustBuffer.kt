// Stand-in for the rich-text composer library's uniffi binding types (uniffi.wysiwyg_composer),
// which no registry serves. Not the library's code: only the members the project's bindings
// (app/composer) call, backed by plain JVM memory instead of the Rust allocator.
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

/** Bytes handed across the native boundary: len bytes of data (big-endian, as the bindings read). */
open class RustBuffer {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: ByteArray? = null

    class ByValue : RustBuffer()

    /** A fresh view of the len bytes, positioned at 0; null for a buffer with no data. */
    fun asByteBuffer(): ByteBuffer? = data?.let { ByteBuffer.wrap(it, 0, len).slice() }

    companion object {
        fun alloc(size: Int): ByValue = ByValue().apply {
            capacity = size
            len = size
            data = ByteArray(size)
        }

        fun free(buf: ByValue) {
            buf.data = null
            buf.len = 0
            buf.capacity = 0
        }

        /** A buffer holding exactly the given bytes. */
        fun of(bytes: ByteArray): ByValue = alloc(bytes.size).also { bytes.copyInto(it.data!!) }
    }
}
