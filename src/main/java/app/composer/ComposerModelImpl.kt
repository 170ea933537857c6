/*
 * Wraps a native composer model in a Kotlin API. Every property and action obtains the object's
 * handle through callWithPointer, calls the matching function on _UniFFILib.INSTANCE and converts
 * the reply. Arguments are lowered with StringConverter or IntConverter before the call, and
 * results are lifted into ComposerHandle, ComposerState, String or a map of action states. Each
 * native call receives a fresh RustCallStatus, which rustCallWithError checks afterwards so that
 * native failures reach callers as exceptions. destroy frees the native object behind the pointer,
 * so no other member should be called after it.
 */
package app.composer

import com.sun.jna.Pointer
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction
import uniffi.wysiwyg_composer.InternalException
import uniffi.wysiwyg_composer.RustCallStatus
import uniffi.wysiwyg_composer._UniFFILib

class ComposerModelImpl(pointer: Pointer) : NativeObject(pointer), ComposerApi {
    /**
     * Each read of markdown, html or composerState makes a new native call through a custom
     * getter, so nothing is cached between reads, and two reads can differ if an edit ran in
     * between.
     */
    override val markdown: String
        get() = callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_get_content_as_markdown(it, _status) } }.let(StringConverter::lift)

    override val html: String
        get() = callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_get_content_as_html(it, _status) } }.let(StringConverter::lift)

    override val composerState: ComposerState
        get() = callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_get_current_dom_state(it, _status) } }.let(ComposerStateConverter::lift)

    /**
     * Every edit action below follows the same shape: pass the handle and any lowered arguments,
     * let rustCallWithError check the status, then lift the reply with ComposerHandleConverter.
     * Only the native function and the arguments change from one action to the next.
     */
    @Throws(InternalException::class)
    override fun backspace(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_backspace(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun toggleBold(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_bold(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun toggleItalic(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_italic(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun toggleStrikeThrough(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_strike_through(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun toggleUnderline(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_underline(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    /**
     * inlineCode has no override modifier, and neither do orderedList, unorderedList and setLink.
     * ComposerApi therefore does not declare them, and callers reach them only through a
     * ComposerModelImpl reference.
     */
    @Throws(InternalException::class)
    fun inlineCode(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_inline_code(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    fun orderedList(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_ordered_list(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    fun unorderedList(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_unordered_list(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun delete(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_delete(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun deleteIn(start: UInt, end: UInt): ComposerHandle {
        // Both UInt bounds go through IntConverter.lower in the order start, then end, and are
        // passed to the native call in that order. Swapping the arguments here would silently swap
        // the range that the native side receives.
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_delete_in(it,IntConverter.lower(start), IntConverter.lower(end), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun enter(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_enter(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    /**
     * setLink lowers its single String argument with StringConverter, the same way replaceText
     * does, before the native call.
     */
    @Throws(InternalException::class)
    fun setLink(newText: String): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_set_link(it,StringConverter.lower(newText), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun replaceText(newText: String): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_replace_text(it,StringConverter.lower(newText), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun replaceTextIn(newText: String, start: UInt, end: UInt): ComposerHandle {
        // The text is lowered first, followed by the two bounds, so the argument order on the
        // native side is text, start, end. This differs from deleteIn, which takes only the
        // bounds.
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_replace_text_in(it,StringConverter.lower(newText), IntConverter.lower(start), IntConverter.lower(end), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun select(startUtf16Codeunit: UInt, endUtf16Codeunit: UInt): ComposerHandle {
        // The selection bounds use the same IntConverter lowering as deleteIn and replaceTextIn,
        // so all range-taking calls cross to the native side in one integer form.
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_select(it,IntConverter.lower(startUtf16Codeunit), IntConverter.lower(endUtf16Codeunit), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun setContentFromMarkdown(markdown: String): ComposerHandle {
        // Setting content from Markdown and reading it back through the markdown property are
        // separate native calls. The returned handle comes from this call alone, not from a later
        // read.
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_set_content_from_markdown(it,StringConverter.lower(markdown), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun setContentFromHtml(html: String): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_set_content_from_html(it,StringConverter.lower(html), _status) } }.let(ComposerHandleConverter::lift)
    }

    /**
     * The map is rebuilt on every read: ActionStateMapConverter lifts the native reply into a Map
     * keyed by ComposerAction.
     */
    override val actionStates: Map<ComposerAction, ActionState>
        get() = callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_action_states(it, _status) } }.let { ActionStateMapConverter.lift(it) }

    @Throws(InternalException::class)
    override fun replaceSuggestion(newText: String): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_replace_suggestion(it,StringConverter.lower(newText), _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun undo(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_undo(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun redo(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_redo(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    @Throws(InternalException::class)
    override fun clearContent(): ComposerHandle {
        return callWithPointer { rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.wysiwyg_composer_ea65_ComposerModel_clear(it, _status) } }.let(ComposerHandleConverter::lift)
    }

    // Releases the native object behind the pointer.
    @Throws(InternalException::class)
    override fun destroy() {
        // Unlike the other members, this call passes this.pointer directly instead of going
        // through callWithPointer. A failed status still goes through the same rustCallWithError
        // checks.
        rustCallWithError(InternalErrorHandler) { _status -> _UniFFILib.INSTANCE.ffi_wysiwyg_composer_ea65_ComposerModel_object_free(this.pointer, _status) }
    }
}

// Runs a native call and turns a failed call status into an exception.
private inline fun <U, E : Exception> rustCallWithError(errorHandler: ErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    // Because the function is inline, each caller's lambda is inlined into this body. The status
    // object is created fresh for every call, and the callback fills it during the native call.
    val status = RustCallStatus()
    // The return value is captured before the status is checked, but it reaches the caller only if
    // the status reports success.
    val returnValue = callback(status)
    // The checks run in a fixed order. An error status is turned into E by the error handler. Any
    // status that is neither an error nor a panic becomes an InternalException. Only a remaining
    // panic reaches the message handling below.
    if (!status.isSuccess()) {
        if (status.isError()) {
            throw errorHandler.liftError(status.error_buf)
        }
        if (!status.isPanic()) {
            throw InternalException("Unknown rust call status: " + status + ".code")
        }
        // A panic may carry a message in error_buf. When len is greater than zero, for example 5,
        // the buffer is lifted as a String and used as the exception text. When len is 0, the
        // fixed "Rust panic" message is thrown instead.
        if (status.error_buf.len > 0) {
            throw InternalException(StringConverter.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }
    return returnValue
}
