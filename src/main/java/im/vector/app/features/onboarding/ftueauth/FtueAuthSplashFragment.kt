/*
 * Builds the plain first screen from the shared action panel layout: logo, title with the app
 * name, two buttons and a version footer. Both buttons open EditHomeServerBottomSheet in the child
 * fragment manager. One is for sign up or sign in, and the other sets isWalletLogin.
 * FtueAuthVariant uses this screen as the first one when the carousel feature is off.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ActionPanelBinding
import app.wallet.EditHomeServerBottomSheetArgs
import com.calbenex.app.features.walletconnect.EditHomeServerBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.VectorPreferences
import res.LayoutIds
import resources.BuildMeta
import resources.R
import javax.inject.Inject

/**
 * The first screen: it starts the sign up or sign in on a homeserver, or the login with a wallet,
 * each from the sheet that shows the homeserver.
 */
@AndroidEntryPoint
class FtueAuthSplashFragment : AbstractFtueAuthFragment<ActionPanelBinding>() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var vectorFeatures: VectorFeatures
    @Inject lateinit var buildMeta: BuildMeta

    /**
     * The layout is inflated by its id and then bound, rather than through an inflate method on
     * the binding.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ActionPanelBinding.bind(inflater.inflate(LayoutIds.actionPanel, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.iconView.setImageResource(R.drawable.element_logo_green)
        views.titleText.text = getString(R.string.ftue_auth_splash_title, buildMeta.applicationName)
        views.descriptionText.setText(R.string.ftue_auth_splash_body)
        views.primaryButton.setText(R.string.login_splash_create_account)
        views.secondaryButton.setText(R.string.login_with_wallet)
        views.primaryButton.setOnClickListener { showHomeServerSheet(isWalletLogin = false) }
        views.secondaryButton.setOnClickListener { showHomeServerSheet(isWalletLogin = true) }
        // The build's version shows to developers only.
        views.footerText.isVisible = buildMeta.isDebug() || vectorPreferences.developerMode()
        // The text is built whether or not the footer shows: the version string resource, a space,
        // then buildMeta.versionName.
        views.footerText.text = getString(R.string.settings_version) + " " + buildMeta.versionName
    }

    private fun showHomeServerSheet(isWalletLogin: Boolean) {
        // The child fragment manager ties the sheet to this fragment, so it goes away with it.
        EditHomeServerBottomSheet.show(childFragmentManager, EditHomeServerBottomSheetArgs(isWalletLogin))
    }
}
