/*
 * Lets the user type a homeserver address and sends it to the view model as EditHomeServer. On
 * creation the field is pre-filled with the state's user-facing URL, or the default when there is
 * none, but only if the field is empty. Text restored with the view therefore survives. Failures
 * of the change show under the field. When OnHomeserverEdited arrives, FtueAuthVariant pops this
 * screen.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.OnboardingBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.extensions.clearErrorOnChange
import im.vector.app.core.extensions.content
import im.vector.app.core.extensions.editText
import im.vector.app.features.onboarding.OnboardingAction
import resources.BuildMeta
import resources.R
import util.toReducedUrl
import javax.inject.Inject

/** Lets the user type another homeserver than the one the app offers. */
@AndroidEntryPoint
class FtueAuthServerUrlFormFragment : AbstractFtueAuthFragment<OnboardingBinding>() {

    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = OnboardingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.server_select_title.setText(R.string.ftue_auth_choose_server_title)
        views.server_text.text = getString(R.string.ftue_auth_choose_server_subtitle, buildMeta.applicationName)
        // The error clears as soon as the text changes, for as long as the view lifecycle lasts.
        views.server_url_input_layout.clearErrorOnChange(viewLifecycleOwner)
        views.signinPasswordNext.isVisible = false
        views.continue_button.setOnClickListener { submit() }
        withState(viewModel) { state ->
            if (views.server_url_input_layout.content().isEmpty()) {
                val url = state.selectedHomeserver.userFacingUrl ?: viewModel.defaultHomeserverUrl
                views.server_url_input_layout.editText().setText(url.toReducedUrl(keepSchema = url.startsWith("http://")))
            }
        }
    }

    private fun submit() {
        // Only emptiness is checked here; any other problem with the address comes back through
        // onError.
        val url = views.server_url_input_layout.content().trim()
        if (url.isEmpty()) {
            views.server_url_input_layout.error = getString(R.string.login_error_invalid_home_server)
            return
        }
        viewModel.handle(OnboardingAction.HomeServerChange.EditHomeServer(url))
    }

    override fun onError(throwable: Throwable) {
        // A failure without localized text falls back to the invalid-homeserver message.
        views.server_url_input_layout.error = throwable.localizedMessage ?: getString(R.string.login_error_invalid_home_server)
    }
}
