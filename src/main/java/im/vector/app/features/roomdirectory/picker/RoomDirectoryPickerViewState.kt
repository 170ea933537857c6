package im.vector.app.features.roomdirectory.picker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The servers to pick a directory from, the servers the user added, and the server being added. */
data class RoomDirectoryPickerViewState(
        val directories: Async<List<RoomDirectoryServer>> = Uninitialized,
        val customHomeservers: Set<String> = emptySet(),
        val inEditMode: Boolean = false,
        val enteredServer: String = "",
        val addServerAsync: Async<Unit> = Uninitialized
) : MavericksState
