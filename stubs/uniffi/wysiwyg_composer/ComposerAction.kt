// Stand-in for the composer library's enums (see RustBuffer.kt). On the wire an enum is its
// 1-based position, as a 4-byte int.
package uniffi.wysiwyg_composer

enum class ComposerAction {
    BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO, ORDERED_LIST, UNORDERED_LIST
}

enum class ActionState {
    ENABLED, REVERSED, DISABLED
}
