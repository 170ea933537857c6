/*
 * Decodes a menu state update from a Rust buffer by its leading 4-byte variant tag.
 */
package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.RustBuffer

object MenuStateUpdateConverter: RustBufferConverter<MenuStateUpdate> {
    override fun lift(value: RustBuffer.ByValue): MenuStateUpdate {
        return super.lift(value)
    }

    override fun read(buf: ByteBuffer): MenuStateUpdate {
        // Tag 1 means Unchanged with no payload, tag 2 is followed by the action-state map, and
        // any other tag throws.
        return when(buf.int) {
            1 -> MenuStateUpdate.Unchanged
            2 -> MenuStateUpdate.Update(
                ActionStateMapConverter.read(buf)
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }
}
