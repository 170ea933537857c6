/*
 * Lets the user enter the homeserver url, prefilled with the last url entered or the app's
 * default, and sends it to the login view model, which checks it and fetches the server's login
 * flow. Empty input is refused on the spot, and failures that come back are shown as the field's
 * error.
 */
package im.vector.app.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ScrollableFormBinding
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.extensions.clearErrorOnChange
import im.vector.app.core.extensions.content
import im.vector.app.core.extensions.editText
import resources.BuildMeta
import resources.R
import javax.inject.Inject

/** Asks the homeserver's url, offering the one the app knows. */
@AndroidEntryPoint
class LoginServerUrlFormFragment : AbstractLoginFragment<ScrollableFormBinding>() {

    @Inject lateinit var buildMeta: BuildMeta

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ScrollableFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.imageView.setImageResource(R.drawable.element_logo_green)
        views.titleText.setText(R.string.ftue_auth_choose_server_title)
        views.subtitleText.text = getString(R.string.ftue_auth_choose_server_subtitle, buildMeta.applicationName)
        views.inputLayout.clearErrorOnChange(viewLifecycleOwner)
        views.submitButton.setText(R.string.login_continue)
        views.submitButton.setOnClickListener { submit() }
        withState(loginViewModel) { state ->
            if (views.inputLayout.content().isEmpty()) {
                views.inputLayout.editText().setText(state.homeServerUrlFromUser ?: loginViewModel.defaultHomeserverUrl)
            }
        }
    }

    private fun submit() {
        // Trimming first makes whitespace-only input count as empty, so it shows the error without
        // any request.
        val url = views.inputLayout.content().trim()
        if (url.isEmpty()) {
            views.inputLayout.error = getString(R.string.login_error_invalid_home_server)
        } else {
            loginViewModel.handle(LoginAction.UpdateHomeServer(url))
        }
    }

    override fun onError(throwable: Throwable) {
        // A failure with no message falls back to the generic invalid-server text.
        views.inputLayout.error = throwable.localizedMessage ?: getString(R.string.login_error_invalid_home_server)
    }
}
