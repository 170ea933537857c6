/*
 * Builds the directory picker list from RoomDirectoryPickerViewState: each server in the
 * directories result, followed by its directories, then the add-server controls. Clicks and edits
 * go to the Callback. currentRoomDirectoryData, set from outside, decides which directory is shown
 * checked.
 */
package im.vector.app.features.roomdirectory.picker

import app.epoxy.items.ErrorWithRetryItem
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.calbenex.app.R
import error.ErrorFormatter
import im.vector.app.features.form.FormEditTextWithButtonItem_
import im.vector.app.features.form.FormSubmitButtonItem_
import resources.ColorProvider
import resources.StringProvider
import utils.DimensionConverter
import javax.inject.Inject

/** The servers and their directories, then a row that adds a server (a field with a button while adding one). */
class RoomDirectoryPickerController @Inject constructor(
        private val stringProvider: StringProvider,
        @Suppress("unused") private val colorProvider: ColorProvider,
        @Suppress("unused") private val dimensionConverter: DimensionConverter,
        private val errorFormatter: ErrorFormatter
) : TypedEpoxyController<RoomDirectoryPickerViewState>() {

    var callback: Callback? = null

    /** The directory the room directory shows now. */
    var currentRoomDirectoryData: RoomDirectoryData? = null

    override fun buildModels(data: RoomDirectoryPickerViewState?) {
        // No rows are built until data is set.
        val state = data ?: return
        val host = this
        // While the directories result holds no value the list is empty, and only the add-server
        // controls show.
        state.directories.invoke().orEmpty().forEach { server ->
            RoomDirectoryServerItem_()
                    .id("server_${server.serverName}")
                    .serverName(server.serverName)
                    .serverDescription(if (server.isUserServer) stringProvider.getString(R.string.directory_your_server) else null)
                    .canRemove(server.isManuallyAdded)
                    .removeListener { host.callback?.onRemoveServer(server.serverName) }
                    .addTo(this)
            server.protocols.forEach { directory ->
                RoomDirectoryItem_()
                        .id("directory_${server.serverName}_${directory.displayName}")
                        .directoryName(directory.displayName)
                        .directoryAvatarUrl(directory.avatarUrl)
                        .includeAllNetworks(directory.includeAllNetworks)
                        .checked(directory.homeServer == host.currentRoomDirectoryData?.homeServer)
                        .globalListener { host.callback?.onRoomDirectoryClicked(directory) }
                        .addTo(this)
            }
        }
        // Edit mode swaps the add button for a field with its own submit button; the field is
        // disabled while the add request is loading.
        if (state.inEditMode) {
            FormEditTextWithButtonItem_()
                    .id("add_server")
                    .hint(stringProvider.getString(R.string.directory_server_hint))
                    .value(state.enteredServer)
                    .enabled(state.addServerAsync !is Loading)
                    .buttonText(stringProvider.getString(R.string.directory_add_server_button))
                    .onTextChange { host.callback?.onEnterServer(it) }
                    .onButtonClicked { host.callback?.onSubmitServer() }
                    .addTo(this)
            (state.addServerAsync as? Fail)?.let {
                // Shown only while the last add attempt has failed; a new attempt's Loading or
                // Success removes it.
                ErrorWithRetryItem().id("add_server_error").text(errorFormatter.toHumanReadable(it.error)).addTo(this)
            }
        } else {
            // Outside edit mode the only add control is this button, which reports
            // onStartEnterServer.
            FormSubmitButtonItem_()
                    .id("add_server_button")
                    .buttonTitle(stringProvider.getString(R.string.directory_add_a_server))
                    .apply { buttonClickListener = { host.callback?.onStartEnterServer() } }
                    .addTo(this)
        }
    }

    interface Callback {
        fun onRoomDirectoryClicked(roomDirectoryData: RoomDirectoryData)
        fun onRemoveServer(server: String)
        fun onStartEnterServer()
        fun onEnterServer(server: String)
        fun onSubmitServer()
    }
}
