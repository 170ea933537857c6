/*
 * Builds a user card and a room card under the app theme, binds each to link data, reads the shown
 * texts through view bindings and clicks each card's button. The shared listener turns each click
 * into a string of kind, id and link. The final list therefore checks the order of the clicks, and
 * that each card reports its own item id with the link it was bound to.
 */
package preview

import android.view.ContextThemeWrapper
import app.ui.binding.ImageButtonTextsBinding
import app.ui.binding.ImageTitleButtonBinding
import com.calbenex.app.R
import com.calbenex.app.features.home.room.detail.timeline.url.LinkType
import im.vector.app.core.di.SingletonC
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.MatrixItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cards of a message's links to a user and to a room: they show the item, and a click reports the link. */
@RunWith(RobolectricTestRunner::class)
class PreviewCardsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cards are inflated with the app theme wrapped around the test application.
     */
    private val context = ContextThemeWrapper(app, R.style.Theme_Vector)
    /**
     * The avatar renderer comes from the app's singleton graph and is set on each card before
     * binding.
     */
    private val avatarRenderer = SingletonC(app).timeline.avatarRenderer.get()
    private val clicks = mutableListOf<String>()
    private val listener = object : PreviewLinkListener {
        override fun onUserClicked(userId: String?, link: String) { clicks += "user $userId $link" }
        // The room summary argument is not recorded.
        override fun onRoomClicked(roomIdOrAlias: String?, link: String, event: RoomSummary?) { clicks += "room $roomIdOrAlias $link" }
    }

    @Test
    fun userAndRoomCardsShowTheirItemAndReportClicks() {
        val user = UserPreviewCard(context).also { it.avatarRenderer = avatarRenderer; it.setListener(listener) }
        user.bindLinkData(PreviewLinkData(LinkType.USERID, "https://matrix.to/#/@bob:localhost", MatrixItem.Entry("@bob:localhost", "Bob")))
        val userViews = ImageButtonTextsBinding.bind(user)
        // The user card shows the display name first and the user id second.
        assertEquals(listOf("Bob", "@bob:localhost"), listOf(userViews.firstTextView.text, userViews.secondTextView.text).map { it.toString() })
        userViews.button.performClick()

        val room = RoomPreviewCard(context).also { it.avatarRenderer = avatarRenderer; it.setListener(listener) }
        room.bindLinkData(PreviewLinkData(LinkType.ROOMALIASID, "#garden:localhost", MatrixItem.RoomItem("!garden:localhost", "Garden club")))
        val roomViews = ImageTitleButtonBinding.bind(room)
        // The room card shows the room name and the room id, not the alias from the link.
        assertEquals(listOf("Garden club", "!garden:localhost"), listOf(roomViews.title.text, roomViews.subtitle.text).map { it.toString() })
        roomViews.button.performClick()

        // The user click reports the user id; the room click reports the room id together with the
        // alias link.
        assertEquals(listOf("user @bob:localhost https://matrix.to/#/@bob:localhost", "room !garden:localhost #garden:localhost"), clicks)
    }
}
