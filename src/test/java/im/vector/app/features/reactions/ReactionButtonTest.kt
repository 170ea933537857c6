/*
 * Builds a ReactionButton inside a real picker activity and sets its emoji, count and listener,
 * then clicks it twice. The first click checks the button, raises the count from 2 to 3 and calls
 * onReacted. The second unchecks it, lowers the count back to 2 and calls onUnReacted. No long
 * click is made, so the listener records only those two calls, in order.
 */
package im.vector.app.features.reactions

import im.vector.app.core.CoreTestApplication
import im.vector.app.features.reactions.widget.ReactionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A reaction button, injected in an app screen: a click adds the user's reaction, a second one takes it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class ReactionButtonTest {

    @Test
    fun aClickTogglesTheUsersReactionAndItsCount() {
        // The activity only supplies the context the button is created with; the picker itself is
        // not used.
        val activity = Robolectric.buildActivity(EmojiReactionPickerActivity::class.java,
                EmojiReactionPickerActivity.intent(RuntimeEnvironment.getApplication(), "\$event1")).setup().get()
        // Each listener call appends its name here, so both the calls and their order are checked
        // at the end.
        val told = mutableListOf<String>()
        val button = ReactionButton(activity).apply {
            reactionString = "👍"
            reactionCount = 2
            reactedListener = object : ReactionButton.ReactedListener {
                override fun onReacted(reactionButton: ReactionButton) { told += "reacted" }
                override fun onUnReacted(reactionButton: ReactionButton) { told += "unreacted" }
                override fun onLongClick(reactionButton: ReactionButton) { told += "long" }
            }
        }
        button.performClick()
        assertTrue(button.isChecked)
        assertEquals(3, button.reactionCount)
        button.performClick()
        assertFalse(button.isChecked)
        assertEquals(2, button.reactionCount)
        assertEquals(listOf("reacted", "unreacted"), told)
    }
}
