/*
 * Exercises the composer model bindings: text replacement, selection, bold toggling, undo,
 * markdown and html output, menu state, and releasing the model.
 */
package app.composer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uniffi.wysiwyg_composer.ActionState
import uniffi.wysiwyg_composer.ComposerAction

class ComposerBindingsTest {

    /**
     * Replacement html arrives as numeric units. Each unit is turned back into a char so the
     * result can be compared as a string.
     */
    private fun TextUpdate.html() = (this as TextUpdate.ReplaceAll).replacementHtml.map { it.toInt().toChar() }.joinToString("")

    /** Typing, selecting and formatting go through the bindings and come back as html and menu state. */
    @Test
    fun editsComeBackAsHtmlAndMenuState() {
        val model = createComposerModel()
        assertEquals("hello world", model.replaceText("hello world").getTextUpdate().html())

        // Selects "hello" (offsets 0 to 5), so bold wraps only that word.
        model.select(0u, 5u)
        val bold = model.toggleBold()
        assertEquals("<strong>hello</strong> world", bold.getTextUpdate().html())
        val menu = bold.getMenuState() as MenuStateUpdate.Update
        // REVERSED marks bold as active on the selection, and the edit has made undo available.
        assertEquals(ActionState.REVERSED, menu.actionStates[ComposerAction.BOLD])
        assertEquals(ActionState.ENABLED, menu.actionStates[ComposerAction.UNDO])

        assertEquals("**hello** world", model.markdown)
        assertEquals(5u, model.composerState.end)
        // Undo removes the bold wrap and returns bold's menu state to ENABLED.
        assertEquals("hello world", model.undo().getTextUpdate().html())
        assertEquals(ActionState.ENABLED, model.actionStates[ComposerAction.BOLD])

        model.setContentFromHtml("<ol><li>one</li><li><em>two</em></li></ol>")
        assertEquals("<ol><li>one</li><li><em>two</em></li></ol>", model.html)
        // Selecting again only moves the selection, which is reported as a Select update rather
        // than replaced html.
        assertEquals(TextUpdate.Select(0u, 3u), model.select(0u, 3u).getTextUpdate())
    }

    /** A released model refuses further calls instead of reaching freed native memory. */
    @Test
    fun releasedModelRefusesCalls() {
        val model = createComposerModel() as ComposerModelImpl
        model.release()
        assertThrows(IllegalStateException::class.java) { model.html }
    }
}
