package app.composer

import java.nio.ByteBuffer
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction

/**
 * An enum travels as its 1-based position, a 4-byte int; anything out of range is a layout error.
 */
object ComposerActionConverter : RustBufferConverter<ComposerAction> {
    override fun read(buf: ByteBuffer): ComposerAction = try {
        ComposerAction.values()[buf.int - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
}

object ActionStateConverter : RustBufferConverter<ActionState> {
    override fun read(buf: ByteBuffer): ActionState = try {
        ActionState.values()[buf.int - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }
}
