/*
 * Offers sign up or sign in under the app's name and logo. The choice is sent to the login view
 * model, which records the sign mode and announces it. That mode later decides whether the
 * homeserver step leads to registration or to the web login page.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ItemActionsBinding
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.features.settings.VectorPreferences
import resources.BuildMeta
import resources.R
import javax.inject.Inject

/** The first login screen: sign in or sign up. */
@AndroidEntryPoint
class LoginSplashFragment : AbstractLoginFragment<ItemActionsBinding>() {

    @Inject lateinit var vectorPreferences: VectorPreferences
    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ItemActionsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.iconView.setImageResource(R.drawable.element_logo_green)
        views.titleView.text = getString(R.string.ftue_auth_splash_title, buildMeta.applicationName)
        views.subtitleView.setText(R.string.ftue_auth_splash_body)
        views.detailView.isVisible = false
        views.firstButton.setText(R.string.login_signup)
        views.secondButton.setText(R.string.login_signin)
        // Both buttons only set the mode, and no request is made until a homeserver is chosen.
        views.firstButton.setOnClickListener { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignUp)) }
        views.secondButton.setOnClickListener { loginViewModel.handle(LoginAction.UpdateSignMode(SignMode.SignIn)) }
        // The version footer appears only in debug builds or with developer mode on.
        views.footerView.isVisible = buildMeta.isDebug() || vectorPreferences.developerMode()
        views.footerView.text = getString(R.string.settings_version) + " " + buildMeta.versionName
    }
}
