/*
 * Hosts a room's uploads as two tabs over one fragment-scoped RoomUploadsViewModel. Selecting a
 * tab replaces the child fragment in the container with either the media grid or the file list.
 * Both read the same view model through parentFragmentViewModel, so switching tabs keeps what was
 * already loaded. Download results and failures arrive as view events and are shown as toasts.
 */
package im.vector.app.features.roomprofile.uploads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ui.binding.CoordinatorTabsBinding2
import com.airbnb.mvrx.fragmentViewModel
import com.calbenex.app.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.managers.FragmentComponentManager
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.notifications.NotificationUtils
import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment
import time.Clock
import javax.inject.Inject

/** The files sent to a room, in two tabs: the images, and the other files; each tab reads this fragment's view model. */
class RoomUploadsFragment : VectorBaseFragment<CoordinatorTabsBinding2>() {

    /**
     * Injects the fields by hand through the generated injector before any view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RoomUploadsFragment_GeneratedInjector).injectRoomUploadsFragment(this)
    }

    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var notificationUtils: NotificationUtils
    @Inject lateinit var clock: Clock

    /**
     * Scoped to this fragment, so both child tabs find and share this one instance.
     */
    private val viewModel: RoomUploadsViewModel by fragmentViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = CoordinatorTabsBinding2.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).allowBack()
        views.toolbar.setTitle(R.string.room_profile_uploads)
        // Tab 0 is media and tab 1 is files, which matches the position test in showTab.
        listOf(R.string.room_uploads_media, R.string.room_uploads_files).forEach { views.tabLayout.addTab(views.tabLayout.newTab().setText(it)) }
        views.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // Adding the first tab selects it before the listener is attached, so no callback fires
        // and tab 0 must be shown here; after recreation the child fragment manager restores the
        // tab fragment instead.
        if (savedInstanceState == null) showTab(0)
        // Only downloads post events; a failed page load reaches the tabs through the state
        // instead.
        viewModel.observeViewEvents {
            when (it) {
                is RoomUploadsViewEvents.Failure -> Toast.makeText(
                        requireContext(), (requireActivity() as VectorBaseActivity<*>).errorFormatter.toHumanReadable(it.throwable), Toast.LENGTH_LONG
                ).show()
                is RoomUploadsViewEvents.FileDownloaded ->
                    Toast.makeText(requireContext(), getString(R.string.room_uploads_downloaded, it.file.name), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replace drops the previous tab's fragment, and any position other than 0 shows the files
     * tab.
     */
    private fun showTab(position: Int) = childFragmentManager.commit {
        val tab: Class<out Fragment> = if (position == 0) RoomUploadsMediaFragment::class.java else RoomUploadsFilesFragment::class.java
        replace(views.fragmentContainer.id, tab, null)
    }
}
