/*
 * Builds the drawer's space tree from the session and handles the list's actions. One flow watches
 * the session's space summaries with active memberships and reshapes them in onSpaces; another
 * mirrors the selected space from SpaceStateHandler. Both run in viewModelScope, so they stop with
 * the view model. Actions either change the selected space, change state, or post a view event for
 * the fragment.
 */
package im.vector.app.features.spaces

import androidx.lifecycle.asFlow
import app.di.SpaceStateHandler
import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.RoomType
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import platform.VectorViewModel

/**
 * The spaces of the drawer, kept up to date from the session's rooms: the joined spaces as a tree
 * (a space is a root unless another joined space lists it as a child), and the spaces the user is
 * invited to, unless invites are accepted by themselves. Selecting a space makes it the home's space.
 */
class SpaceListViewModel @AssistedInject constructor(
        @Assisted initialState: SpaceListViewState,
        private val spaceStateHandler: SpaceStateHandler,
        private val session: Session,
        @Suppress("unused") private val vectorPreferences: VectorPreferences,
        private val autoAcceptInvites: AutoAcceptInvites,
        @Suppress("unused") private val analyticsTracker: AnalyticsTracker
) : VectorViewModel<SpaceListViewState, SpaceListAction, SpaceListViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SpaceListViewModel, SpaceListViewState> {
        override fun create(initialState: SpaceListViewState): SpaceListViewModel
    }

    companion object : MavericksViewModelFactory<SpaceListViewModel, SpaceListViewState> by ViewModelFactoryDelegate(SpaceListViewModel::class.java) {
        /**
         * The Matrix state event type a space uses to list one child room, keyed by the child's
         * room id.
         */
        private const val SPACE_CHILD = "m.space.child"
    }

    init {
        session.roomService().getRoomSummariesLive(roomSummaryQueryParams {
            includeType = listOf(RoomType.SPACE)
            memberships = Membership.activeMemberships()
        }).asFlow()
                .onEach { spaces -> onSpaces(spaces) }
                .launchIn(viewModelScope)
        // An empty selection is stored as null.
        spaceStateHandler.getSelectedSpaceFlow()
                .onEach { selected -> setState { copy(selectedSpace = selected.getOrNull()) } }
                .launchIn(viewModelScope)
    }

    /**
     * Joined A, B and C where A lists B and a non-joined X: childrenOf is A→[B], B→[], C→[],
     * children is {B}, and roots are A and C. A space listed by two joined parents appears in both
     * lists; two spaces that list each other are both children, so neither is a root.
     */
    private fun onSpaces(spaces: List<RoomSummary>) {
        val joined = spaces.filter { it.membership == Membership.JOIN }
        val joinedById = joined.associateBy { it.roomId }
        val childrenOf = joined.associate { space ->
            space.roomId to childIds(space.roomId).mapNotNull { joinedById[it] }
        }
        val children = childrenOf.values.flatten().map { it.roomId }.toSet()
        val roots = joined.filter { it.roomId !in children }
        // With auto-accept on, no invite rows are kept.
        val invites = if (autoAcceptInvites.isEnabled) emptyList() else spaces.filter { it.membership == Membership.INVITE }
        // asyncSpaces holds only joined spaces, not invites.
        setState { copy(asyncSpaces = Success(joined), rootSpaces = roots, childrenOf = childrenOf, invites = invites) }
    }

    /**
     * An unknown room gives an empty list. Events with empty content are skipped, as Matrix marks
     * a removed child that way, and the state key is the child's room id.
     */
    private fun childIds(spaceId: String): List<String> =
            session.roomService().getRoom(spaceId)?.stateService()?.getStateEvents(setOf(SPACE_CHILD)).orEmpty()
                    .filter { it.content.orEmpty().isNotEmpty() }
                    .mapNotNull { it.stateKey }

    override fun handle(action: SpaceListAction) {
        when (action) {
            is SpaceListAction.SelectSpace -> {
                // The event carries no space; the choice travels through spaceStateHandler.
                spaceStateHandler.setCurrentSpace(action.spaceSummary?.roomId)
                _viewEvents.post(SpaceListViewEvents.OpenSpace)
            }
            is SpaceListAction.ToggleExpand -> setState {
                // A missing entry counts as collapsed: null → true, true → false, false → true.
                copy(expandedStates = expandedStates + (action.spaceSummary.roomId to expandedStates[action.spaceSummary.roomId].let { it != true }))
            }
            is SpaceListAction.OpenSpaceInvite -> _viewEvents.post(SpaceListViewEvents.OpenSpaceInvite(action.spaceSummary.roomId))
            SpaceListAction.AddSpace -> _viewEvents.post(SpaceListViewEvents.AddSpace)
        }
    }
}
