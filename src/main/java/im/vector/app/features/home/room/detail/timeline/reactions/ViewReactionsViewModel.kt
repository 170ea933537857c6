/*
 * Builds a message's reaction list once, when the view model is created. It finds the room, takes
 * the events related to the message and keeps the non-redacted reaction events. Each one becomes a
 * ReactionInfo with its key, sender and formatted date. The result is set straight away as a
 * Success, so the state never shows Loading. It handles no actions; the Factory and the companion
 * let Mavericks create it with injected dependencies.
 */
package im.vector.app.features.home.room.detail.timeline.reactions

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.date.DateFormatKind
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.timeline.helper.reactionKey
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.EventType
import org.gallarel.android.sdk.api.session.findRoom
import platform.EmptyAction
import platform.VectorViewModel

/** Reads who reacted to a message, with which emoji and when; the user's removed reactions do not count. */
class ViewReactionsViewModel @AssistedInject constructor(
        @Assisted initialState: DisplayReactionsViewState,
        private val session: Session2,
        private val dateFormatterProvider: VectorDateFormatter
) : VectorViewModel<DisplayReactionsViewState, EmptyAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> {
        override fun create(initialState: DisplayReactionsViewState): ViewReactionsViewModel
    }

    companion object : MavericksViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> by ViewModelFactoryDelegate(ViewReactionsViewModel::class.java)

    init {
        val room = session.findRoom(initialState.roomId)
        /**
         * An unknown room, or a null timeline service, gives an empty list that is still wrapped
         * in Success, so the sheet shows no rows instead of a spinner.
         */
        val reactions = room?.timelineService()?.getRelatedEvents(initialState.eventId).orEmpty()
                .filter { it.root.getClearType() == EventType.REACTION && !it.root.isRedacted() }
                .mapNotNull { event ->
                    val key = event.reactionKey() ?: return@mapNotNull null
                    // Only events with a non-null reactionKey get here; mapNotNull drops the rest.
                    // A missing sender id becomes an empty string, which a row click then passes
                    // on as the user id.
                    ReactionInfo(
                            eventId = event.eventId,
                            reactionKey = key,
                            authorId = event.root.senderId.orEmpty(),
                            authorName = event.senderInfo.disambiguatedDisplayName,
                            timestamp = dateFormatterProvider.format(event.root.originServerTs, DateFormatKind.DEFAULT_DATE_AND_TIME)
                    )
                }
        /**
         * The state is set only here. Reactions added or redacted while the sheet is open do not
         * change the list.
         */
        setState { copy(mapReactionKeyToMemberList = Success(reactions)) }
    }

    override fun handle(action: EmptyAction) = Unit
}
