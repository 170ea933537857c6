/*
 * Turns the reactions view state into Epoxy rows. Rows are added only once the reaction list is a
 * Success, one ReactionInfoSimpleItem per reaction event, keyed by its event id. The emoji key is
 * spanified before display, and a row click passes the author's id to listener.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Success
import emoji.EmojiSpanifier
import resources.StringProvider
import text.StringResource
import javax.inject.Inject

/** Builds the list of the reactions to a message, one row per user and emoji. */
class ViewReactionsEpoxyController @Inject constructor(
        private val stringProvider: StringProvider,
        private val emojiSpanifyProvider: EmojiSpanifier
) : TypedEpoxyController<DisplayReactionsViewState>() {

    var listener: Listener? = null

    override fun buildModels(state: DisplayReactionsViewState) {
        // The click lambda reads host.listener, so it uses whatever listener is set when the click
        // happens, not the one present when the rows were built.
        val host = this
        val reactions = state.mapReactionKeyToMemberList
        // In the Uninitialized, Loading or Fail states no rows are added, and the list stays
        // empty.
        if (reactions is Success) {
            reactions().forEach { reaction ->
                ReactionInfoSimpleItem_()
                        .id(reaction.eventId)
                        .timeStamp(reaction.timestamp)
                        .reactionKey(StringResource(emojiSpanifyProvider.spanify(reaction.reactionKey)))
                        .authorDisplayName(reaction.authorName)
                        .userClicked { host.listener?.didSelectUser(reaction.authorId) }
                        .addTo(this)
            }
        }
    }

    interface Listener {
        fun didSelectUser(userId: String)
    }
}
