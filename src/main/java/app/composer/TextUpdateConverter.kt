/*
 * Decodes a text update from a Rust buffer, choosing the variant by a leading 4-byte tag.
 */
package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.RustBuffer

object TextUpdateConverter: RustBufferConverter<TextUpdate> {
    override fun lift(value: RustBuffer.ByValue): TextUpdate {
        return super.lift(value)
    }

    override fun read(buf: ByteBuffer): TextUpdate {
        // Tag 1 carries nothing, tag 2 carries the unit list then start then end, tag 3 carries
        // start then end, and any other tag throws.
        return when(buf.int) {
            1 -> TextUpdate.Unchanged
            2 -> TextUpdate.ReplaceAll(
                HtmlListConverter.read(buf),
                IntConverter.read(buf),
                IntConverter.read(buf)
            )
            3 -> TextUpdate.Select(
                IntConverter.read(buf),
                IntConverter.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }
}
