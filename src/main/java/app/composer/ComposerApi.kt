package app.composer

import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction

/**
 * An interface describing the API needed to implement a WYSIWYG editor
 */
interface ComposerApi {
    /// State update methods
    fun replaceText(newText: String): ComposerHandle
    /**
     * Every state update returns a new ComposerHandle that holds one reference until released.
     */
    fun replaceTextIn(newText: String, start: UInt, end: UInt): ComposerHandle
    fun replaceSuggestion(newText: String): ComposerHandle
    /**
     * Positions are given in UTF-16 code units, matching the ComposerHandle text updates.
     */
    fun select(startUtf16Codeunit: UInt, endUtf16Codeunit: UInt): ComposerHandle
    fun enter(): ComposerHandle
    fun backspace(): ComposerHandle
    fun delete(): ComposerHandle
    fun deleteIn(start: UInt, end: UInt): ComposerHandle
    fun undo(): ComposerHandle
    fun redo(): ComposerHandle

    /// Formatting
    fun toggleBold(): ComposerHandle
    fun toggleItalic(): ComposerHandle
    fun toggleStrikeThrough(): ComposerHandle
    fun toggleUnderline(): ComposerHandle
    /**
     * Current state of each formatting action, keyed by action.
     */
    val actionStates: Map<ComposerAction, ActionState>

    /// Content exports
    val composerState: ComposerState
    /**
     * The html export and the composerState html field are separate views of the same content.
     */
    val html: String
    val markdown: String

    /// Clears the composer
    fun clearContent(): ComposerHandle

    /// Set the content of the composer from the given HTML string.
    fun setContentFromHtml(html: String): ComposerHandle

    /// Set the content of the composer from the given Markdown string.
    fun setContentFromMarkdown(markdown: String): ComposerHandle
}
