/*
 * Checks the plain text composer on its own, using a built `SearchActivity` only as its activity
 * context. Alice is saved as the active session in the test application's graph before the
 * activity is built. A callback records every sent text, then the test sets text, shows the send
 * button and clicks it.
 */
package im.vector.app.features.home.room.detail.composer

import im.vector.app.core.CoreTestApplication
import im.vector.app.features.home.room.detail.search.SearchActivity
import im.vector.app.features.home.room.detail.search.SearchArgs
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.SdkHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The plain text composer, injected by the graph in a room's activity: what is typed is sent by its send button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreTestApplication::class)
class PlainTextComposerTest {
    private val home = SdkHome()

    @After fun tearDown() = home.stop()

    @Test
    fun theTypedTextIsSentAndTheVoiceButtonGivesWayToSend() {
        // `@Config` makes this the running application; its graph holds the session, not the
        // home's.
        val app = RuntimeEnvironment.getApplication() as CoreTestApplication
        app.graph.common.activeSessionHolder.get().saveSession(runBlocking { home.register("alice") })
        // No room is created for this id on the home; the activity serves only as the composer's
        // context.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app, SearchArgs("!room:localhost", null, null))).setup().get()
        val composer = PlainTextComposerLayout(activity)
        val sent = mutableListOf<String>()
        composer.callback = object : MessageComposerView.Callback {
            override fun onCloseRelatedMessage() = Unit
            override fun onSendMessage(text: CharSequence) { sent += text.toString() }
            override fun onAddAttachment() = Unit
            override fun onStartVoiceMessage() = Unit
            override fun onTextChanged(text: CharSequence) = Unit
        }
        // Returns whether the text changed: true the first time, false when the same text is set
        // again.
        assertTrue(composer.setTextIfDifferent("Tomatoes are ripe"))
        assertFalse(composer.setTextIfDifferent("Tomatoes are ripe"))
        composer.setSendButtonVisibility(true)
        // The voice button is removed from layout (`GONE`), not merely hidden, once send is shown.
        assertEquals(android.view.View.GONE, composer.views.voiceButton.visibility)
        // The click reaches `onSendMessage`, which records the typed text.
        composer.sendButton.performClick()
        assertEquals(listOf("Tomatoes are ripe"), sent)
    }
}
