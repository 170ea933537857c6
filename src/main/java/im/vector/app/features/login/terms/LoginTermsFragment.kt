/*
 * Shows the homeserver's policies as a checkable list and lets the user accept them or back out.
 * The policy list from the arguments is rendered through the injected PolicyController. Each
 * checkbox change comes back through setChecked, which builds a new list with that policy's flag
 * changed and renders it again. Accept is enabled only while every entry is checked, and sends
 * LoginAction.AcceptTerms to the login view model. Cancel goes through the activity's back
 * dispatcher.
 */
package im.vector.app.features.login.terms

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerListBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.utils.openUrl
import im.vector.app.features.login.AbstractLoginFragment
import im.vector.app.features.login.LoginAction
import kotlinx.parcelize.Parcelize
import resources.R
import javax.inject.Inject

@Parcelize
data class LoginTermsFragmentArgument(val localizedFlowDataLoginTerms: List<LocalizedFlowDataLoginTermsChecked>) : Parcelable

/** The terms stage of the sign up: each policy has to be accepted before going on. */
@AndroidEntryPoint
class LoginTermsFragment : AbstractLoginFragment<RecyclerListBinding>(), PolicyController.PolicyControllerListener {

    @Inject lateinit var policyController: PolicyController

    private val params: LoginTermsFragmentArgument by args()

    /**
     * The list as currently ticked on screen. It is replaced as a whole on each render, never
     * changed in place, and setChecked derives its next value from it.
     */
    private var terms = emptyList<LocalizedFlowDataLoginTermsChecked>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = RecyclerListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.titleText.setText(R.string.ftue_auth_terms_title)
        views.emptyText.isVisible = false
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = policyController.adapter
        // The controller reports check changes and clicks to this fragment until onDestroyView
        // clears the listener.
        policyController.listener = this
        views.firstButton.setText(R.string.ftue_auth_terms_accept)
        views.secondButton.setText(R.string.action_cancel)
        views.firstButton.setOnClickListener { loginViewModel.handle(LoginAction.AcceptTerms) }
        views.secondButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Each new view starts again from the argument list, so ticks made in an earlier view of
        // this fragment are not carried over.
        render(params.localizedFlowDataLoginTerms)
    }

    private fun render(newTerms: List<LocalizedFlowDataLoginTermsChecked>) {
        terms = newTerms
        policyController.setData(terms)
        // all returns true on an empty list, so a terms stage with no policies leaves Accept
        // enabled at once.
        views.firstButton.isEnabled = terms.all { it.checked }
    }

    override fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked, isChecked: Boolean) {
        // Entries are matched by policyName, so two policies with the same name change together.
        // Example: unticking "Privacy" in [Privacy✓, Terms✓] gives [Privacy, Terms✓], and Accept
        // turns off.
        render(terms.map { if (it.policyName == localizedFlowDataLoginTerms.policyName) it.copy(checked = isChecked) else it })
    }

    override fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked) {
        requireContext().openUrl(localizedFlowDataLoginTerms.policyName, localizedFlowDataLoginTerms.localizedUrl)
    }

    override fun onDestroyView() {
        // Drops the controller's link to this fragment and the list's adapter before the view
        // goes, so callbacks stop reaching views that are being destroyed.
        policyController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
