// Stand-in for the native part of the rich-text composer library (its Rust core, which the
// bindings load through JNA as "uniffi_wysiwyg_composer"). No registry serves it, so INSTANCE is
// the plain Kotlin composer in StandInComposer.kt, with the same calls and wire formats.
package uniffi.wysiwyg_composer

import com.sun.jna.Pointer

/**
 * Lists the native entry points the composer bindings call; every one takes a RustCallStatus, all
 * but construction take a Pointer handle, and all go through one shared INSTANCE.
 */
@Suppress("FunctionName")
interface _UniFFILib {
    companion object {
        /**
         * Generated uniffi bindings load this lazily through JNA from the native library on first
         * use; this stub binds a Kotlin object when the companion initialises, so no native
         * library loads.
         */
        val INSTANCE: _UniFFILib = StandInComposer
    }

    fun wysiwyg_composer_ea65_new_composer_model(status: RustCallStatus): Pointer
    fun ffi_wysiwyg_composer_ea65_ComposerModel_object_free(ptr: Pointer, status: RustCallStatus)
    fun ffi_wysiwyg_composer_ea65_ComposerUpdate_object_free(ptr: Pointer, status: RustCallStatus)
    fun wysiwyg_composer_ea65_ComposerUpdate_text_update(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun wysiwyg_composer_ea65_ComposerUpdate_menu_state(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue

    fun wysiwyg_composer_ea65_ComposerModel_get_content_as_html(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun wysiwyg_composer_ea65_ComposerModel_get_content_as_markdown(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun wysiwyg_composer_ea65_ComposerModel_get_current_dom_state(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun wysiwyg_composer_ea65_ComposerModel_action_states(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue

    fun wysiwyg_composer_ea65_ComposerModel_replace_text(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_replace_text_in(ptr: Pointer, newText: RustBuffer.ByValue, start: Int, end: Int, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_replace_suggestion(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_select(ptr: Pointer, start: Int, end: Int, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_enter(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_backspace(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_delete(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_delete_in(ptr: Pointer, start: Int, end: Int, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_undo(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_redo(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_clear(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_bold(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_italic(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_strike_through(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_underline(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_inline_code(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_ordered_list(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_unordered_list(ptr: Pointer, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_set_link(ptr: Pointer, newText: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_set_content_from_html(ptr: Pointer, html: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun wysiwyg_composer_ea65_ComposerModel_set_content_from_markdown(ptr: Pointer, markdown: RustBuffer.ByValue, status: RustCallStatus): Pointer
}
