/*
 * Hosts the public room list, started with the filter passed in the intent, and acts on the
 * screens' shared actions. CreateRoom opens room creation. ChangeProtocol puts the server picker
 * on the back stack. ChangeDirectory pops back to the list, which reloads from the picked
 * directory itself.
 */
package im.vector.app.features.roomdirectory

import android.content.Context
import android.content.Intent
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.FrameContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.roomdirectory.picker.RoomDirectoryPickerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The directory of public rooms; its search can lead to creating a room. */
@AndroidEntryPoint
class RoomDirectoryActivity : Hilt_RoomDirectoryActivity<FrameContainerBinding>() {

    private lateinit var sharedActionViewModel: RoomDirectorySharedActionViewModel

    override fun getBinding() = FrameContainerBinding.inflate(layoutInflater, null, false)

    override fun initUiAndData() {
        // Scoped to this activity, so the fragments that ask with requireActivity get this same
        // instance.
        sharedActionViewModel = ViewModelProvider(this)[RoomDirectorySharedActionViewModel::class.java]
        // After recreation the fragment manager restores the shown fragment, so the list is added
        // only the first time.
        if (isFirstCreation()) {
            supportFragmentManager.commit {
                replace(views.fragmentContainer.id, PublicRoomsFragment::class.java,
                        PublicRoomsFragment.newArguments(intent.getStringExtra(EXTRA_INITIAL_FILTER).orEmpty()))
            }
        }
        sharedActionViewModel.stream()
                .onEach { action ->
                    when (action) {
                        // Room creation gets the filter from the intent, not the text typed since.
                        RoomDirectorySharedAction.CreateRoom -> navigator.openCreateRoom(this, intent.getStringExtra(EXTRA_INITIAL_FILTER).orEmpty())
                        is RoomDirectorySharedAction.ChangeProtocol -> supportFragmentManager.commit {
                            replace(views.fragmentContainer.id, RoomDirectoryPickerFragment::class.java, RoomDirectoryPickerFragment.newArguments(action.current))
                            // The back stack entry lets ChangeDirectory, or Back, return to the
                            // list fragment.
                            addToBackStack(null)
                        }
                        is RoomDirectorySharedAction.ChangeDirectory -> supportFragmentManager.popBackStack()
                    }
                }
                .launchIn(lifecycleScope)
    }

    companion object {
        private const val EXTRA_INITIAL_FILTER = "initial_filter"

        /**
         * The default empty filter starts an unfiltered list, because the fragment skips empty
         * filters.
         */
        fun getIntent(context: Context, initialFilter: String = ""): Intent =
                Intent(context, RoomDirectoryActivity::class.java).putExtra(EXTRA_INITIAL_FILTER, initialFilter)
    }
}
