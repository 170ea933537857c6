/*
 * Holds the join rule screen's state and turns user actions into a new m.room.join_rules state
 * event. On creation it reads the room's current join rule content and the spaces the user has
 * joined, and splits the allowed ids into spaces the user can toggle and others it keeps aside.
 * Actions then edit the state. Save builds the event body from one state snapshot and sends it in
 * the view model scope. Loading is flagged around the send, success sets didSave, and a failure is
 * posted as a one-off event.
 */
package im.vector.app.features.roomprofile.settings.joinrule.advanced

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.roomprofile.RoomProfileArgs
import im.vector.app.features.roomprofile.settings.joinrule.JOIN_RULE_RESTRICTED
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.util.MatrixItem
import org.gallarel.android.sdk.api.util.toMatrixItem
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

/**
 * Who can join a room as the user picks it: a rule of m.room.join_rules and, for the restricted rule, the spaces whose
 * members may join ([updatedAllowList], picked among the spaces the user is in, [possibleSpaceCandidate]).
 */
data class RoomJoinRuleChooseRestrictedState(
        val roomId: String,
        val currentRoomJoinRule: String? = null,
        val updatedAllowList: List<MatrixItem> = emptyList(),
        val possibleSpaceCandidate: List<MatrixItem> = emptyList(),
        val isLoading: Boolean = false,
        val didSave: Boolean = false
) : MavericksState {
    /**
     * Mavericks builds the first state from the screen's RoomProfileArgs through this constructor;
     * every field except the room id starts at its default.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

/**
 * Actions sent by the screens: choose a rule, flip one space in or out of the allow list, or send
 * the result.
 */
sealed class RoomJoinRuleChooseRestrictedActions : SpaceIntent {
    data class SelectJoinRule(val rule: String) : RoomJoinRuleChooseRestrictedActions()
    data class ToggleSelection(val matrixItem: MatrixItem) : RoomJoinRuleChooseRestrictedActions()
    object DoUpdateJoinRules : RoomJoinRuleChooseRestrictedActions()
}

/**
 * One-off events for the screen; only a failed save posts one.
 */
sealed class RoomJoinRuleChooseRestrictedEvents {
    data class Failure(val throwable: Throwable) : RoomJoinRuleChooseRestrictedEvents()
}

/** Reads a room's join rule and allowed spaces, lets the user change them, and sends m.room.join_rules on save. */
class RoomJoinRuleChooseRestrictedViewModel @AssistedInject constructor(
        @Assisted initialState: RoomJoinRuleChooseRestrictedState,
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
) : VectorViewModel<RoomJoinRuleChooseRestrictedState, RoomJoinRuleChooseRestrictedActions, RoomJoinRuleChooseRestrictedEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> {
        override fun create(initialState: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel
    }

    companion object : MavericksViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> by ViewModelFactoryDelegate(
            RoomJoinRuleChooseRestrictedViewModel::class.java
    )

    /**
     * Null when getRoom finds no room; the reads and the send below then pass through their safe
     * calls and do nothing.
     */
    private val room = session.roomService().getRoom(initialState.roomId)

    /**
     * Allowed room ids that are not among the user's joined spaces; they cannot be shown or
     * toggled, so save appends them to keep them in the allow list.
     */
    private var otherAllowedIds: List<String> = emptyList()

    init {
        val content = room?.stateService()?.getStateEvent(JOIN_RULES)?.content
        val spaces = session.roomService().getRoomSummaries(roomSummaryQueryParams())
                .filter { it.scIsSpace && it.membership == Membership.JOIN }
                .map { it.toMatrixItem() }
        /**
         * Entries of allow that are not maps, or that have no string room_id, are dropped; a
         * missing allow gives an empty list.
         */
        val allowedIds = (content?.get("allow") as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String }
        /**
         * For allow = [A, B] and joined spaces [A, C], updatedAllowList starts as [A] and
         * otherAllowedIds as [B].
         */
        otherAllowedIds = allowedIds.filter { id -> spaces.none { it.id == id } }
        setState {
            copy(
                    currentRoomJoinRule = content?.get("join_rule") as? String,
                    possibleSpaceCandidate = spaces,
                    updatedAllowList = spaces.filter { it.id in allowedIds }
            )
        }
    }

    override fun handle(action: RoomJoinRuleChooseRestrictedActions) {
        when (action) {
            is RoomJoinRuleChooseRestrictedActions.SelectJoinRule -> setState { copy(currentRoomJoinRule = action.rule) }
            is RoomJoinRuleChooseRestrictedActions.ToggleSelection -> setState {
                // Membership is tested with equals, so a toggle removes the matching item if
                // present and appends it otherwise; any toggle also sets the rule to restricted.
                val allowList = if (action.matrixItem in updatedAllowList) updatedAllowList - action.matrixItem else updatedAllowList + action.matrixItem
                copy(updatedAllowList = allowList, currentRoomJoinRule = JOIN_RULE_RESTRICTED)
            }
            RoomJoinRuleChooseRestrictedActions.DoUpdateJoinRules -> save()
        }
    }

    /**
     * Reads one snapshot of the state and returns without sending when no rule is known, as when
     * the room had no join rule event.
     */
    private fun save() = withState { state ->
        val rule = state.currentRoomJoinRule ?: return@withState
        val body = mutableMapOf<String, Any>("join_rule" to rule)
        // Only the restricted rule carries allow, and every entry gets type m.room_membership; in
        // the example, toggling C on gives room ids [A, C, B], and distinct removes any repeats.
        if (rule == JOIN_RULE_RESTRICTED) body["allow"] = (state.updatedAllowList.map { it.id } + otherAllowedIds).distinct().map { mapOf("type" to "m.room_membership", "room_id" to it) }
        // isLoading is raised before the send starts and lowered after it ends, whether the send
        // succeeded or failed.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                room?.stateService()?.sendStateEvent(JOIN_RULES, "", body)
                // didSave is set only when the send returns without throwing.
                setState { copy(didSave = true) }
            } catch (failure: Throwable) {
                _viewEvents.post(RoomJoinRuleChooseRestrictedEvents.Failure(failure))
            }
            setState { copy(isLoading = false) }
        }
    }
}

/**
 * Event type of the join rule state event, read in init and written by save.
 */
private const val JOIN_RULES = "m.room.join_rules"
