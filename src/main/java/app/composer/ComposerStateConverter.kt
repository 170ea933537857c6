/*
 * Decodes a ComposerState from a Rust buffer in a fixed order: the length-prefixed 16-bit unit
 * list, then start, then end.
 */
package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.RustBuffer

object ComposerStateConverter : RustBufferConverter<ComposerState> {
    override fun lift(value: RustBuffer.ByValue): ComposerState {
        return super.lift(value)
    }

    override fun read(buf: ByteBuffer): ComposerState {
        return ComposerState(
            HtmlListConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf)
        )
    }
}
