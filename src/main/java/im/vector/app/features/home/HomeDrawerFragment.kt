/*
 * Fills the drawer of the home. Once the view exists, it follows the user's profile live to draw
 * the avatar, the name and the id. It also wires the settings icon, the invite button and the
 * version text, and hosts the spaces list and the recent rooms as child fragments. Clicks reach
 * other screens by posting to the activity-wide shared action view model or through the navigator
 * taken from the application's entry points. The profile link used to copy and to invite is built
 * again from the user id each time it is used.
 */
package im.vector.app.features.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.commit
import app.ui.binding.FragmentHostBinding
import im.vector.app.features.home.room.breadcrumbs.BreadcrumbsFragment
import com.calbenex.app.R
import dagger.hilt.EntryPoints
import im.vector.app.core.di.HomeEntryPoints
import im.vector.app.core.di.HomeFragmentInjectors
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.permalink.PermalinkFactory
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.spaces.SpaceListFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.util.MatrixItem
import resources.BuildMeta
import javax.inject.Inject

/**
 * The drawer of the home: the user (avatar, name, id; a long click copies the link to their
 * profile), the settings, inviting friends with that link, and the version of the app.
 */
class HomeDrawerFragment : VectorBaseFragment<FragmentHostBinding>() {

    @Inject lateinit var session: Session2
    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var avatarRenderer: AvatarRenderer
    @Inject lateinit var buildMeta: BuildMeta
    @Inject lateinit var permalinkFactory: PermalinkFactory

    /**
     * Resolved from the activity's provider on each access, so the drawer posts to the same
     * instance that NewHomeDetailFragment uses.
     */
    private val sharedActionViewModel: HomeSharedActionViewModel
        get() = ViewModelProvider(requireActivity())[HomeSharedActionViewModel::class.java]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen here, before onViewCreated reads the session and the other
        // injected fields.
        HomeFragmentInjectors.of(this).injectHomeDrawerFragment(this)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHostBinding {
        return FragmentHostBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle's scope, so the updates stop when the view is destroyed.
        session.userService().getUserLive(session.myUserId).asFlow()
                .onEach { optionalUser ->
                    val user = optionalUser.getOrNull()
                    // Until the user is loaded, the item is built from the id alone, with a null
                    // name and a null avatar.
                    val matrixItem = MatrixItem.Entry(session.myUserId, user?.displayName, user?.avatarUrl)
                    avatarRenderer.render(matrixItem, views.avatarImage)
                    views.titleText.text = matrixItem.getBestName()
                    views.subtitleText.text = session.myUserId
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        // Returning true consumes the long click.
        views.subtitleText.setOnLongClickListener {
            copyProfileLink()
            true
        }
        views.iconImage.setImageResource(R.drawable.edit_icon)
        views.iconImage.contentDescription = getString(R.string.home_drawer_settings)
        views.iconImage.setOnClickListener {
            // The drawer is closed before the settings are opened.
            sharedActionViewModel.post(HomeActivitySharedAction.CloseDrawer)
            navigator().openSettings(requireActivity())
        }
        views.actionButton.setText(R.string.home_drawer_invite_friends)
        views.actionButton.setOnClickListener { inviteFriends() }
        views.statusText.text = getString(R.string.home_drawer_version, buildMeta.versionName)
        // The debug tools are offered on a debug build, or in developer mode.
        if (buildMeta.isDebug() || vectorPreferences.developerMode()) {
            // Set only under the condition above; otherwise the version text has no click action.
            views.statusText.setOnClickListener { navigator().openDebug(requireActivity()) }
        }
        // The badge and the counter of this host layout are not used by the drawer.
        views.badgeImage.isVisible = false
        views.countText.isVisible = false
        views.fragmentContainerView.isVisible = true
        // The spaces, to pick the one the home shows.
        if (childFragmentManager.findFragmentById(views.fragmentContainerView.id) == null) {
            // Added only when the container is empty, so a child fragment restored on recreation
            // is not replaced and does not lose its state.
            childFragmentManager.commit { replace(views.fragmentContainerView.id, SpaceListFragment::class.java, null) }
        }
        // The rooms last visited, to go back to them quickly.
        if (childFragmentManager.findFragmentById(views.fragmentContainer.id) == null) {
            // The same empty-container check as for the spaces list keeps a restored breadcrumbs
            // fragment.
            childFragmentManager.commit {
                replace(views.fragmentContainer.id, BreadcrumbsFragment::class.java, null)
            }
        }
    }

    /**
     * Fetched from the application's Hilt entry point on each call. requireContext throws if the
     * fragment is not attached.
     */
    private fun navigator() = EntryPoints.get(requireContext().applicationContext, HomeEntryPoints::class.java).navigator()

    private fun copyProfileLink() {
        // When no link can be built, nothing is copied and no toast is shown.
        val link = permalinkFactory.createPermalink(session.myUserId) ?: return
        // The clip has an empty label. Without a clipboard service nothing is copied, yet the
        // toast below still shows.
        requireContext().getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText("", link))
        Toast.makeText(requireContext(), R.string.home_drawer_link_copied, Toast.LENGTH_SHORT).show()
    }

    private fun inviteFriends() {
        // When no link can be built, nothing is shared.
        val link = permalinkFactory.createPermalink(session.myUserId) ?: return
        // The user id and the link fill the string's placeholders, in that order.
        val text = getString(R.string.home_drawer_invite_friends_text, session.myUserId, link)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the app that receives the plain-text send intent.
        startActivity(Intent.createChooser(intent, getString(R.string.home_drawer_invite_friends)))
    }
}
