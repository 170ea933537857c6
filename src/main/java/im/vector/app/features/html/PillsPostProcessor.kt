/*
 * Adds a coloured background behind each link to a user in rendered message text. afterRender
 * finds the URL spans, keeps those whose URL fits the user-link pattern in userIdOf, asks
 * MatrixItemColorProvider for a colour from the user id and display name, and lays a faint
 * BackgroundColorSpan of that colour over the link. The link's text and its URL span are left as
 * they are. The Factory binds one room id to the shared dependencies, so each room gets its own
 * processor.
 */
package im.vector.app.features.html

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.URLSpan
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.util.MatrixItem
import javax.inject.Inject

/**
 * Turns the links to users of a rendered message (permalinks to a user id) into pills: the
 * user's name on a background of the user's colour.
 */
class PillsPostProcessor(
        private val roomId: String?,
        private val context: Context,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val sessionHolder: ActiveSessionHolder
) : EventHtmlRenderer.PostProcessor {

    /** Makes the pills of one room's messages. */
    class Factory @Inject constructor(
            private val context: Context,
            private val matrixItemColorProvider: MatrixItemColorProvider,
            private val sessionHolder: ActiveSessionHolder
    ) {
        /**
         * A null room id means names come only from the users' profiles, never from room
         * membership.
         */
        fun create(roomId: String?): PillsPostProcessor = PillsPostProcessor(roomId, context, matrixItemColorProvider, sessionHolder)
    }

    override fun afterRender(renderedText: Spannable) {
        // Spans are collected over the whole text before any is added, so the background spans
        // added in the loop are not visited again.
        renderedText.getSpans(0, renderedText.length, URLSpan::class.java).forEach { urlSpan ->
            val userId = userIdOf(urlSpan.url) ?: return@forEach
            val start = renderedText.getSpanStart(urlSpan)
            val end = renderedText.getSpanEnd(urlSpan)
            // The display name is passed with the id; it is null when no session is open or no
            // name is found.
            val color = matrixItemColorProvider.getColor(MatrixItem.Entry(userId, displayNameOf(userId)))
            // Keeps the user's RGB but replaces the alpha with 0x40, which is 64 of 255, about a
            // quarter opaque, so the text stays readable.
            val background = Color.argb(PILL_ALPHA, Color.red(color), Color.green(color), Color.blue(color))
            // Exclusive at both ends, so text later inserted right before or after the link does
            // not take the background.
            renderedText.setSpan(BackgroundColorSpan(background), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The member's name in this room is preferred. With no room id, no such room or no such
     * member, the user's profile name is used instead.
     */
    private fun displayNameOf(userId: String): String? {
        val session = sessionHolder.getSafeActiveSession() ?: return null
        return roomId?.let { session.findRoom(it)?.membershipService()?.getRoomMember(userId)?.displayName }
                ?: session.userService().getUser(userId)?.displayName
    }

    companion object {
        private const val PILL_ALPHA = 0x40
        private val USER_LINK = Regex("^https://matrix\\.to/#/(@[^/?]+:[^/?]+)")

        fun userIdOf(url: String?): String? = url?.let { USER_LINK.find(it)?.groupValues?.get(1) }
    }
}
