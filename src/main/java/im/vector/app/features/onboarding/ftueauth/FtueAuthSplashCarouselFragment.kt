/*
 * Builds the first screen as a pager of carousel pages with tabs below it.
 * SplashCarouselStateFactory makes the pages and SplashCarouselController's adapter shows them.
 * Both buttons open EditHomeServerBottomSheet as a child fragment and differ only in
 * isWalletLogin. The tab mediator and the adapter are set up in onViewCreated and released in
 * onDestroyView, so the fragment instance keeps no hold on a destroyed view.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TabsPagerBinding
import app.wallet.EditHomeServerBottomSheetArgs
import com.calbenex.app.features.walletconnect.EditHomeServerBottomSheet
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.platform.ButtonStateView
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.VectorPreferences
import resources.BuildMeta
import resources.R
import javax.inject.Inject

/**
 * The first screen, as a carousel of what the app offers, with the sign up or sign in and the
 * wallet login below it.
 */
@AndroidEntryPoint
class FtueAuthSplashCarouselFragment : AbstractFtueAuthFragment<TabsPagerBinding>() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var carouselController: SplashCarouselController
    @Inject lateinit var carouselStateFactory: SplashCarouselStateFactory
    @Inject lateinit var buildMeta: BuildMeta

    /**
     * Held only so onDestroyView can detach it; it is null while there is no view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TabsPagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.pager.adapter = carouselController.adapter
        // TabLayoutMediator needs the pager's adapter set before attach, which is why the adapter
        // is assigned on the line before. The empty configuration leaves each tab as created, so
        // the tabs act as page indicators.
        tabLayoutMediator = TabLayoutMediator(views.tabs, views.pager) { _, _ -> }.also { it.attach() }
        // The pages are set after the adapter is attached to the pager and the tabs, so the first
        // pages show at once.
        carouselController.setData(carouselStateFactory.create())

        views.firstButton.button.setText(R.string.login_splash_create_account)
        views.secondButton.button.setText(R.string.login_with_wallet)
        views.firstButton.setCommonClicked { showHomeServerSheet(isWalletLogin = false) }
        views.secondButton.setCommonClicked { showHomeServerSheet(isWalletLogin = true) }
        // Both buttons start in the Idle state; neither shows progress until something renders
        // another state.
        views.firstButton.render(ButtonStateView.State.Idle)
        views.secondButton.render(ButtonStateView.State.Idle)
    }

    override fun onDestroyView() {
        // The mediator is detached before the adapter is cleared. Clearing the adapter lets the
        // controller, a field that outlives the view, drop its reference to the old pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        views.pager.adapter = null
        super.onDestroyView()
    }

    private fun showHomeServerSheet(isWalletLogin: Boolean) {
        // The child fragment manager ties the sheet to this fragment, so it goes away with it.
        EditHomeServerBottomSheet.show(childFragmentManager, EditHomeServerBottomSheetArgs(isWalletLogin))
    }
}
