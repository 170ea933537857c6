/*
 * Actions and view model for the room-upgrade sheet. SetAutoInvite only records whether members
 * should be invited. UpgradeRoom reads the current state, sets Loading, collects the member ids to
 * invite if asked, and runs UpgradeRoomViewModelTask in viewModelScope. The task reports progress
 * through a callback whose values are copied into the state, and its returned result is wrapped in
 * Success.
 */
package im.vector.app.features.home.room.detail.upgrade

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.findRoom
import platform.SpaceIntent
import platform.VectorViewModel

/** What the sheet of a room's move asks. */
sealed class MigrateRoomAction : SpaceIntent {
    data class SetAutoInvite(val autoInvite: Boolean) : MigrateRoomAction()
    object UpgradeRoom : MigrateRoomAction()
}

/** Moves a room to a new one, inviting its members when asked, and tells where the move stands. */
class MigrateRoomViewModel @AssistedInject constructor(
        @Assisted initialState: MigrateRoomViewState,
        private val session: Session2,
        private val upgradeRoomViewModelTask: UpgradeRoomViewModelTask
) : VectorViewModel<MigrateRoomViewState, MigrateRoomAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> {
        override fun create(initialState: MigrateRoomViewState): MigrateRoomViewModel
    }

    companion object : MavericksViewModelFactory<MigrateRoomViewModel, MigrateRoomViewState> by ViewModelFactoryDelegate(MigrateRoomViewModel::class.java)

    override fun handle(action: MigrateRoomAction) {
        when (action) {
            is MigrateRoomAction.SetAutoInvite -> setState { copy(autoMigrateMembers = action.autoInvite) }
            // A request made while an upgrade is already Loading is ignored inside upgrade.
            MigrateRoomAction.UpgradeRoom -> upgrade()
        }
    }

    private fun upgrade() = withState { state ->
        if (state.upgradingStatus is Loading) return@withState
        // state is the snapshot read before this setState, so the room id, the version and the
        // invite flag used below are unaffected by it.
        setState { copy(upgradingStatus = Loading()) }
        // Members are read once, before the task starts, and the user's own id is excluded. An
        // unknown room or no membership service gives an empty invite list.
        val members = if (state.autoMigrateMembers) {
            session.findRoom(state.roomId)?.membershipService()?.getRoomMembers().orEmpty()
                    .map { it.userId }
                    .filter { it != session.myUserId }
        } else emptyList()
        viewModelScope.launch {
            // The progress callback copies the indeterminate flag, the progress and the total into
            // the state on each report, and the sheet can read them from there.
            val result = upgradeRoomViewModelTask.execute(
                    UpgradeRoomViewModelTask.Params(
                            roomId = state.roomId,
                            newVersion = state.newVersion,
                            userIdsToAutoInvite = members,
                            progressReporter = { indeterminate, progress, total ->
                                setState { copy(upgradingProgress = progress, upgradingProgressTotal = total, upgradingProgressIndeterminate = indeterminate) }
                            }
                    )
            )
            // Every kind of result is stored as Success; the sheet tells them apart by their
            // Result subtype.
            setState { copy(upgradingStatus = Success(result)) }
        }
    }
}
