/*
 * Decodes a Rust buffer into a map from composer action to its action state, as used by menu state
 * updates.
 */
package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.RustBuffer

object ActionStateMapConverter: RustBufferConverter<Map<ComposerAction, ActionState>> {
    override fun lift(value: RustBuffer.ByValue): Map<ComposerAction, ActionState> {
        return super.lift(value)
    }

    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> {
        val items = mutableMapOf<ComposerAction, ActionState>()
        // The entry count comes first as a 4-byte int, and each entry is a key followed by its
        // value.
        val length = buf.int
        for (i in 0 until length) {
            val k = ComposerActionConverter.read(buf)
            val v = ActionStateConverter.read(buf)
            // A repeated key keeps the last value read.
            items.put(k, v)
        }
        return items
    }
}
