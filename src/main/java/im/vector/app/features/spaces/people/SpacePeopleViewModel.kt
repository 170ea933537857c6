/*
 * Loads the members of the space once, when created, and on request opens a direct chat with one
 * of them, making the chat if needed. The loaded members and the typed filter live in the state
 * that the fragment renders, while OpenRoom and Failure go out as one-off view events for the
 * fragment to act on.
 */
package im.vector.app.features.spaces.people

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import platform.VectorViewModel
import raw.RawService

/** Lists the members of a space, and opens the direct chat with one of them (making it when there is none). */
class SpacePeopleViewModel @AssistedInject constructor(
        @Assisted private val initialState: SpacePeopleViewState,
        @Suppress("unused") private val rawService: RawService,
        private val session: Session,
        private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<SpacePeopleViewState, SpacePeopleViewAction, SpacePeopleViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> {
        override fun create(initialState: SpacePeopleViewState): SpacePeopleViewModel
    }

    companion object : MavericksViewModelFactory<SpacePeopleViewModel, SpacePeopleViewState> by ViewModelFactoryDelegate(SpacePeopleViewModel::class.java)

    init {
        viewModelScope.launch {
            try {
                // A space the room service does not know yields a null membership, so the state
                // becomes Success with an empty list rather than a failure.
                val membership = session.roomService().getRoom(initialState.spaceId)?.membershipService()
                membership?.loadRoomMembersIfNeeded()
                // Members are loaded before they are read. Sorting uses the display name, else the
                // user id, in plain string order, so "Zoe" comes before "bob".
                setState { copy(members = Success(membership?.getRoomMembers().orEmpty().sortedBy { it.displayName ?: it.userId })) }
            } catch (failure: Throwable) {
                // Any failure of the lookup, the loading or the reading ends in Fail, which leaves
                // the list empty.
                setState { copy(members = Fail(failure)) }
            }
        }
    }

    override fun handle(action: SpacePeopleViewAction) {
        when (action) {
            is SpacePeopleViewAction.Filter -> setState { copy(currentFilter = action.filter) }
            is SpacePeopleViewAction.ChatWith -> viewModelScope.launch {
                try {
                    // An existing direct room is reused. Only when none exists is one created, and
                    // only then is the creation recorded for analytics.
                    val roomId = session.roomService().getExistingDirectRoomWithUser(action.member.userId)
                            ?: session.roomService().createDirectRoom(action.member.userId).also { analyticsTracker.capture(CreatedRoom(isDM = true)) }
                    _viewEvents.post(SpacePeopleViewEvents.OpenRoom(roomId))
                } catch (failure: Throwable) {
                    _viewEvents.post(SpacePeopleViewEvents.Failure(failure))
                }
            }
        }
    }
}
