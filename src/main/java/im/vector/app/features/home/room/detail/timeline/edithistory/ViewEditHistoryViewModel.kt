/*
 * Loads the versions of one event once, while the view model is constructed, and publishes them as
 * one list with the original first. Edits are the room's events related to the event by a replace
 * relation. Only edits from the original's sender are kept, so replacements sent by anyone else
 * are left out. An unknown room or event gives a Fail, and the controller then shows an empty
 * list.
 */
package im.vector.app.features.home.room.detail.timeline.edithistory

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.home.room.detail.timeline.helper.relatedTo
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.findRoom
import org.gallarel.android.sdk.api.session.room.model.relation.RelationType
import platform.EmptyAction
import platform.VectorViewModel

/** Reads the versions of an edited message: the original, then its sender's edits in the order they were made. */
class ViewEditHistoryViewModel @AssistedInject constructor(
        @Assisted initialState: ViewEditHistoryViewState,
        private val session: Session
) : VectorViewModel<ViewEditHistoryViewState, EmptyAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> {
        override fun create(initialState: ViewEditHistoryViewState): ViewEditHistoryViewModel
    }

    companion object : MavericksViewModelFactory<ViewEditHistoryViewModel, ViewEditHistoryViewState> by ViewModelFactoryDelegate(ViewEditHistoryViewModel::class.java)

    init {
        val timelineService = session.findRoom(initialState.roomId)?.timelineService()
        val original = timelineService?.getTimelineEvent(initialState.eventId)
        /**
         * Covers both an unknown room, where timelineService is null, and an event the room
         * doesn't have.
         */
        if (original == null) {
            setState { copy(editList = Fail(IllegalArgumentException("Unknown event ${initialState.eventId}"))) }
        } else {
            // Reaching this branch means timelineService is non-null, because original came from
            // it. The edits keep the order in which relatedTo returns them.
            val edits = timelineService.getRelatedEvents(initialState.eventId)
                    .relatedTo(initialState.eventId, RelationType.REPLACE)
                    .filter { it.root.senderId == original.root.senderId }
            setState { copy(editList = Success(listOf(original) + edits)) }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
