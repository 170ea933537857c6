/*
 * Shows the personal center screen: a collapsing app bar whose header holds the user's name, id
 * and avatar, above a content frame holding a settings fragment. Other settings screens are
 * swapped into the same frame. On view creation, setupToolbar wires the toolbar and registers an
 * app bar offset listener. The settings fragment is then placed, and a view model subscription
 * fills in the header. The offset listener maps each scroll offset to an AppBarState and calls
 * updateToolbarForState only when that state changes, so titles, avatar visibility and toolbar
 * fade switch once per transition.
 */
package com.calbenex.app.features.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.CollapsingAppBarBinding
import im.vector.app.features.navigation.Navigator
import com.airbnb.mvrx.fragmentViewModel
import com.google.android.material.appbar.AppBarLayout
import di.AnimRes
import app.di.ColorRes
import di.MenuIds
import app.di.ResourceIds
import extensions.replaceChildFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.VectorSettingsFragmentInteractionListener
import im.vector.app.features.settings.threepids.ThreePidsSettingsFragment
import app.injection.ClipboardEvent
import app.injection.HiltPersonalCenterFragment
import javax.inject.Inject
import kotlin.math.abs
import logging.AppLog
import menu.MenuHandler
import org.gallarel.android.sdk.api.session.Session2
import im.vector.app.features.themes.ThemeUtils
import resources.BuildMeta
import resources.ColorProvider

class PersonalCenterFragment :
    HiltPersonalCenterFragment<CollapsingAppBarBinding>(),
    VectorSettingsFragmentInteractionListener,MenuHandler {

    @Inject
    lateinit var buildMeta: BuildMeta
    @Inject
    lateinit var sessionStore: Session2
    @Inject
    lateinit var avatarRenderer: AvatarRenderer

    @Inject
    lateinit var eventTracker: ColorProvider

    @Inject
    lateinit var vectorPreferences: VectorPreferences

    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment; refreshUserMatrix reads its state and onViewCreated sends it the
     * idle event.
     */
    private val personalViewModel: PersonalCenterViewModel by fragmentViewModel()

    override fun getMenuRes() = MenuIds.personalCenterMenu

    /**
     * Handles only the debug item; any other id returns false, leaving the item unconsumed.
     */
    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            ResourceIds.debugMenuItem -> {
                navigator.openDebug(requireActivity())
                true
            }

            else -> false
        }
    }

    override fun handlePostCreateMenu(menu: Menu) = super.handlePostCreateMenu(menu)

    /**
     * The hidden item is hidden unconditionally, and the debug item shows only when both a debug
     * build and developer mode hold.
     */
    override fun handlePrepareMenu(menu: Menu) {
        menu.findItem(ResourceIds.hiddenMenuItem).isVisible = false
        menu.findItem(ResourceIds.debugMenuItem)
            .isVisible = buildMeta.isDebugBuild() && vectorPreferences.developerMode()
    }

    /**
     * Expanded and intermediate clear both titles and hide the small avatar, while collapsed fills
     * the titles and shows it. Intermediate starts no fade, so toolbar alpha stays at whatever the
     * last expanded (0) or collapsed (1) fade left.
     */
    private fun updateToolbarForState(state: AppBarState) {
        when (state) {
            AppBarState.EXPANDED -> {
                // 확장 상태: 제목 숨김
                views.collapsingToolbar.title = ""
                views.personalToolbar.title = ""
                views.avatar.visibility = View.GONE
                // 툴바를 투명하게
                views.personalToolbar.animate().alpha(0f).setDuration(150)
            }
            AppBarState.COLLAPSED -> {
                // 축소 상태: 제목 표시
                views.collapsingToolbar.title = views.titleText.text ?: ""
                views.personalToolbar.title = views.titleText.text ?: ""
                views.avatar.visibility = View.VISIBLE
                // 툴바를 불투명하게
                views.personalToolbar.animate().alpha(1f).setDuration(150)
            }
            AppBarState.INTERMEDIATE -> {
                // 중간 상태
                views.collapsingToolbar.title = ""
                views.personalToolbar.title = ""
                views.avatar.visibility = View.GONE
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): CollapsingAppBarBinding {
        return CollapsingAppBarBinding.inflate(inflater, container, false)
    }

    /**
     * Replaces whatever fills contentFrame, the initial settings fragment included, and records it
     * on the back stack so Back restores the previous child. A null bundle means the new fragment
     * gets no arguments.
     */
    fun <T: Fragment>showChildFragment(fragmentClass: Class<T>, bundle : Bundle? = null) {
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.enter,
                AnimRes.exit,
                AnimRes.popEnter,
                AnimRes.popExit
            )
            .replace(views.contentFrame.id, fragmentClass, bundle)
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToEmailAndPhoneNumbers() {
        AppLog.e("navigateToEmailAndPhoneNumbers")
        showChildFragment(ThreePidsSettingsFragment::class.java)
    }

    private fun refreshUserMatrix(){
        // Runs on each state emission and returns early while myMatrixItem is null, keeping the
        // header unchanged. Both avatar views render the same item, so the header image and the
        // collapsed-toolbar avatar match.
        personalViewModel.onEach { state ->
            val matrixItem = state.myMatrixItem ?: return@onEach
            views.titleText.text = matrixItem.displayName
            views.subtitleText.text = matrixItem.id
            avatarRenderer.render(matrixItem, views.myAvatarImage)
            avatarRenderer.render(matrixItem, views.avatar)
        }
    }
    /**
     * Re-reads the toolbar background colour on every resume and applies it to the status bar and
     * both toolbars.
     */
    override fun onResume(){
        super.onResume()
        activity?.window?.statusBarColor = ThemeUtils.getColor(requireContext(), ColorRes.toolbarBackground)
        views.personalToolbar.setBackgroundColor(ThemeUtils.getColor(requireContext(), ColorRes.toolbarBackground))
        views.collapsingToolbar.setBackgroundColor(ThemeUtils.getColor(requireContext(), ColorRes.toolbarBackground))
    }
    /**
     * setupToolbar runs before refreshUserMatrix, so the initial toolbar titles come from
     * titleText as the layout left it, not from the user's display name.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // PersonalCenterSettingsFragment를 콘텐츠 영역에 표시
        replaceChildFragment(
            views.contentFrame.id,
            PersonalCenterSettingsFragment::class.java,
            PersonalCenterSettingsFragment.PersonalCenterArgs(true),
            "VectorSettingsPreferencesFragment")
        personalViewModel.handle(ClipboardEvent.Idle)
        refreshUserMatrix()
    }
    /**
     * currentState is local to this listener and starts at INTERMEDIATE. A first callback at
     * offset 0 or at full collapse therefore updates the toolbar, but a first callback mid-scroll
     * does not.
     */
    private fun registerOffsetChangedListener(appBar: AppBarLayout) {
        var currentState = AppBarState.INTERMEDIATE

        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val diffAbs = abs(verticalOffset)
            val layoutScrollRange = appBarLayout.totalScrollRange

            // With totalScrollRange 300: offset 0 gives EXPANDED, offset -300 (abs 300 >= 300)
            // gives COLLAPSED, and offset -120 gives INTERMEDIATE. Zero is tested first, so a
            // range of 0 yields EXPANDED at offset 0.
            when {
                verticalOffset == 0 -> {
                    if (currentState != AppBarState.EXPANDED) {
                        currentState = AppBarState.EXPANDED
                        updateToolbarForState(currentState)
                    }
                }
                // diffAbs >= layoutScrollRange : 완전히 접혔을 때
                diffAbs >= layoutScrollRange -> {
                    if (currentState != AppBarState.COLLAPSED) {
                        currentState = AppBarState.COLLAPSED
                        updateToolbarForState(currentState)
                    }
                }
                else -> {
                    if (currentState != AppBarState.INTERMEDIATE) {
                        currentState = AppBarState.INTERMEDIATE
                        updateToolbarForState(currentState)
                    }
                }
            }
        }

        // An observer added after the view lifecycle is already created still receives onCreate,
        // so the listener gets attached. Removing it on the view's destroy keeps it from holding
        // this fragment's views past their lifetime.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                appBar.addOnOffsetChangedListener(listener)
            }
            override fun onDestroy(owner: LifecycleOwner) {
                appBar.removeOnOffsetChangedListener(listener)
            }
        })
    }

    // VectorSettingsFragmentInteractionListener -----------------------------------------

    private var highlightPreferenceKey: String? = null

    /**
     * The key is stored until the next call replaces it; nothing here clears it after
     * requestedKeyToHighlight reads it.
     */
    override fun requestHighlightPreferenceKeyOnResume(key: String?) {
        highlightPreferenceKey = key
    }

    override fun requestedKeyToHighlight(): String? {
        return highlightPreferenceKey
    }
    /**
     * Needs the view binding, so it runs from onViewCreated. Offset callbacks later overwrite the
     * titles set here.
     */
    fun setupToolbar(){
        setupToolbar(views.personalToolbar)
        views.collapsingToolbar.title = views.titleText.text ?: ""
        views.personalToolbar.title = views.titleText.text ?: ""
        registerOffsetChangedListener(views.appBarLayout)

    }
}

// The views of CollapsingAppBarBinding under the names this screen gives them.
private val CollapsingAppBarBinding.collapsingToolbar get() = collapsingToolbarLayout
private val CollapsingAppBarBinding.personalToolbar get() = toolbar
private val CollapsingAppBarBinding.myAvatarImage get() = firstImage
private val CollapsingAppBarBinding.avatar get() = secondImage
private val CollapsingAppBarBinding.titleText get() = firstText
private val CollapsingAppBarBinding.subtitleText get() = secondText
