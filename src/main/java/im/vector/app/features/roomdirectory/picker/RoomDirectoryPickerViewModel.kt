/*
 * Holds the servers to pick a directory from, rebuilt by RoomDirectoryListCreator from the user's
 * added servers on each change. Adding a server takes several actions: EnterEditMode clears the
 * input, SetServerUrl stores the trimmed text, and Submit probes the server in a coroutine and
 * adds it only if the probe returns. RemoveServer drops a name from the set and rebuilds at once.
 * addServerAsync carries the outcome of the last add for the UI.
 */
package im.vector.app.features.roomdirectory.picker

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.calbenex.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.ui.UiStateRepository
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.directory.PublicRoomsParams
import platform.SpaceIntent
import platform.VectorViewModel
import resources.StringProvider

sealed class RoomDirectoryPickerAction : SpaceIntent {
    object EnterEditMode : RoomDirectoryPickerAction()
    object ExitEditMode : RoomDirectoryPickerAction()
    data class SetServerUrl(val url: String) : RoomDirectoryPickerAction()
    object Submit : RoomDirectoryPickerAction()
    data class RemoveServer(val server: String) : RoomDirectoryPickerAction()
}

/**
 * The servers to pick a room directory from. A server the user adds is kept only when its
 * directory answers; a server already listed is not added twice.
 */
class RoomDirectoryPickerViewModel @AssistedInject constructor(
        @Assisted initialState: RoomDirectoryPickerViewState,
        private val session: Session2,
        @Suppress("unused") private val uiStateRepository: UiStateRepository,
        private val stringProvider: StringProvider,
        private val roomDirectoryListCreator: RoomDirectoryListCreator
) : VectorViewModel<RoomDirectoryPickerViewState, RoomDirectoryPickerAction, Unit>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> {
        override fun create(initialState: RoomDirectoryPickerViewState): RoomDirectoryPickerViewModel
    }

    companion object : MavericksViewModelFactory<RoomDirectoryPickerViewModel, RoomDirectoryPickerViewState> by ViewModelFactoryDelegate(RoomDirectoryPickerViewModel::class.java)

    init {
        refresh(initialState.customHomeservers)
    }

    /**
     * Runs computeDirectories on the calling thread and stores the list together with the set it
     * came from, so customHomeservers and directories are always set together.
     */
    private fun refresh(customHomeservers: Set<String>) {
        val directories = roomDirectoryListCreator.computeDirectories(customHomeservers)
        setState { copy(directories = Success(directories), customHomeservers = customHomeservers) }
    }

    override fun handle(action: RoomDirectoryPickerAction) {
        when (action) {
            RoomDirectoryPickerAction.EnterEditMode -> setState { copy(inEditMode = true, enteredServer = "", addServerAsync = Uninitialized) }
            RoomDirectoryPickerAction.ExitEditMode -> setState { copy(inEditMode = false, enteredServer = "", addServerAsync = Uninitialized) }
            is RoomDirectoryPickerAction.SetServerUrl -> setState { copy(enteredServer = action.url.trim(), addServerAsync = Uninitialized) }
            // Submit is ignored while a probe runs, so a double tap starts one request;
            // RemoveServer on a name not in the set leaves the set unchanged but still rebuilds.
            RoomDirectoryPickerAction.Submit -> withState { state -> if (state.addServerAsync !is Loading) submit(state) }
            is RoomDirectoryPickerAction.RemoveServer -> withState { state -> refresh(state.customHomeservers - action.server) }
        }
    }

    private fun submit(state: RoomDirectoryPickerViewState) {
        val server = state.enteredServer
        val known = state.directories.invoke().orEmpty().map { it.serverName }
        // An entry that was empty or only spaces before the trim does nothing and sets no error.
        if (server.isEmpty()) return
        // A name already among the listed servers, of whatever kind, fails at once without a
        // request.
        if (server in known) {
            setState { copy(addServerAsync = Fail(IllegalArgumentException(stringProvider.getString(R.string.directory_server_already_listed)))) }
            return
        }
        // Set before the coroutine starts, so the guard in handle sees Loading at once.
        setState { copy(addServerAsync = Loading()) }
        viewModelScope.launch {
            try {
                // Asks for a single public room only as a probe; the result is unused, and any
                // throw counts as the server not answering.
                session.roomDirectoryService().getPublicRooms(server, PublicRoomsParams(limit = 1))
                setState { copy(inEditMode = false, enteredServer = "", addServerAsync = Success(Unit)) }
                // Reads the state after the probe, so a server removed meanwhile stays removed;
                // for example, set {a} plus probed b gives {a, b}.
                withState { current -> refresh(current.customHomeservers + server) }
            } catch (failure: Throwable) {
                // Edit mode and the entry are kept, so the user can correct the name and submit
                // again.
                setState { copy(addServerAsync = Fail(failure)) }
            }
        }
    }
}
