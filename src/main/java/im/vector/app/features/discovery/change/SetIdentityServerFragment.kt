/*
 * Shows the form for choosing an identity server. An Epoxy controller renders the state of
 * SetIdentityServerViewModel as a description, a URL field and continue and cancel buttons, plus a
 * use-default button when the state holds a default server. User input goes to the view model as
 * actions. Its view events either pop this fragment once the server has changed or open the terms
 * review screen. The URL under review is kept in termsUrl and saved with the instance state, so
 * that screen's result can become a TermsAccepted action.
 */
package im.vector.app.features.discovery.change

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.calbenex.app.R
import extensions.registerStartForActivityResult
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.discovery.SettingsEditTextItem
import im.vector.app.features.discovery.settingsButtonItem
import im.vector.app.features.discovery.settingsContinueCancelItem
import im.vector.app.features.discovery.settingsEditTextItem
import im.vector.app.features.discovery.settingsInfoItem
import im.vector.app.features.settings.injectSettingsFragment
import im.vector.app.features.terms.ReviewTermsActivity
import org.gallarel.android.sdk.api.session.terms.TermsService
import resources.ColorProvider

/** Lets the user type an identity server, or take the default one; on success it goes back to the discovery settings. */
class SetIdentityServerFragment : VectorBaseFragment<RecyclerBinding>() {

    /**
     * lateinit: it must be assigned before a build that includes the use-default button, or
     * reading it throws.
     */
    lateinit var colorProvider: ColorProvider

    private val viewModel: SetIdentityServerViewModel by fragmentViewModel()

    /** The server whose terms are being reviewed. */
    private var termsUrl: String? = null

    /**
     * The callback sends TermsAccepted only for an OK result while a termsUrl is remembered; any
     * other result leaves the form as it is.
     */
    private val termsLauncher = registerStartForActivityResult(this) { result ->
        termsUrl?.takeIf { result.resultCode == Activity.RESULT_OK }?.let { viewModel.handle(SetIdentityServerAction.TermsAccepted(it)) }
    }

    private val controller = object : TypedEpoxyController<SetIdentityServerState>() {
        override fun buildModels(data: SetIdentityServerState?) {
            // Nothing is built until the view model's state has been set.
            data ?: return
            // Inside the builder lambdas, this refers to the model being built, so the fragment is
            // captured under its own name.
            val fragment = this@SetIdentityServerFragment
            settingsInfoItem {
                id("description")
                helperTextResId(R.string.settings_set_identity_server_description)
            }
            settingsEditTextItem {
                id("url")
                hint(fragment.getString(R.string.settings_set_identity_server_hint))
                value(data.newIdentityServerUrl)
                inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                errorText(data.errorMessage)
                inProgress(data.isLoading)
                interactionListener(object : SettingsEditTextItem.Listener {
                    // Validating the field and tapping continue send the same action, which takes
                    // the typed URL from the state rather than from this text.
                    override fun onValidate() = fragment.viewModel.handle(SetIdentityServerAction.UseCustomIdentityServer)
                    override fun onTextChange(text: String) = fragment.viewModel.handle(SetIdentityServerAction.UpdateServerName(text))
                })
            }
            settingsContinueCancelItem {
                id("submit")
                continueText(fragment.getString(R.string.settings_discovery_continue))
                // Continue is disabled while a request runs or while the field is blank; for
                // example, a value of three spaces counts as blank.
                canContinue(!data.isLoading && data.newIdentityServerUrl.isNotBlank())
                continueOnClick { fragment.viewModel.handle(SetIdentityServerAction.UseCustomIdentityServer) }
                // Cancel leaves without changing anything by popping this fragment off the
                // parent's back stack.
                cancelOnClick { fragment.parentFragmentManager.popBackStack() }
            }
            data.defaultIdentityServerUrl?.let { defaultUrl ->
                settingsButtonItem {
                    id("useDefault")
                    colorProvider(fragment.colorProvider)
                    buttonTitle(fragment.getString(R.string.settings_set_identity_server_use_default, defaultUrl))
                    buttonClickListener { fragment.viewModel.handle(SetIdentityServerAction.UseDefaultIdentityServer) }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSettingsFragment()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the URL under review, so a terms result that arrives after the fragment was
        // recreated is still sent with that URL.
        savedInstanceState?.getString(KEY_TERMS_URL)?.let { termsUrl = it }
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = controller.adapter
        observeViewEvents(viewModel) { event ->
            when (event) {
                is SetIdentityServerViewEvents.IdentityServerChanged -> parentFragmentManager.popBackStack()
                is SetIdentityServerViewEvents.ShowTerms -> {
                    // The URL is remembered before launching so that the result callback knows
                    // which server the terms belonged to.
                    termsUrl = event.url
                    termsLauncher.launch(ReviewTermsActivity.intent(requireContext(), TermsService.ServiceType.IdentityService, event.url, null))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.settings_set_identity_server_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TERMS_URL, termsUrl)
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView and its item views be released while the
        // fragment and its controller live on.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Each state change rebuilds the models, and setData diffs them against the previous build.
     */
    override fun invalidate() = withState(viewModel) { state -> controller.setData(state) }

    private companion object {
        const val KEY_TERMS_URL = "termsUrl"
    }
}
