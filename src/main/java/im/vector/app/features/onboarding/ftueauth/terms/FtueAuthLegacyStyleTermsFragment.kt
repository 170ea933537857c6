/*
 * Shows the policies from the fragment argument as a checkable list. The Accept button is enabled
 * only while every policy is checked. The terms field holds the list. Each toggle reported by the
 * PolicyController builds a new list with that policy changed and renders it again. Rendering
 * pushes the list to the controller and recomputes the button. Accept sends the accept-terms
 * action to the onboarding view model, and Cancel goes back.
 */
package im.vector.app.features.onboarding.ftueauth.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ButtonPairBinding
import com.airbnb.mvrx.args
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.utils.openUrl
import im.vector.app.features.login.terms.LocalizedFlowDataLoginTermsChecked
import im.vector.app.features.login.terms.PolicyController
import im.vector.app.features.login.terms.toLocalizedLoginTerms
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.RegisterAction
import im.vector.app.features.onboarding.ftueauth.AbstractFtueAuthFragment
import resources.R
import javax.inject.Inject

/** The terms stage of the sign up, in the layout of the screens before the combined forms. */
@AndroidEntryPoint
class FtueAuthLegacyStyleTermsFragment : AbstractFtueAuthFragment<ButtonPairBinding>(), PolicyController.PolicyControllerListener {

    @Inject lateinit var policyController: PolicyController

    private val params: FtueAuthTermsFragmentArgument by args()

    /**
     * Current policies with their check marks. render replaces the whole list; nothing changes it
     * in place.
     */
    private var terms = emptyList<LocalizedFlowDataLoginTermsChecked>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ButtonPairBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = policyController.adapter
        // Sets the side padding of the policy rows from the layout margin dimension.
        policyController.horizontalPadding = resources.getDimensionPixelSize(R.dimen.layout_horizontal_margin)
        // Set here and cleared in onDestroyView, so the controller holds no listener once the view
        // is gone.
        policyController.listener = this
        views.firstButton.setText(R.string.ftue_auth_terms_accept)
        views.secondButton.setText(R.string.action_cancel)
        views.firstButton.setOnClickListener { viewModel.handle(OnboardingAction.PostRegisterAction(RegisterAction.AcceptTerms)) }
        views.secondButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Runs on every view creation, so check marks made before the view was rebuilt start over
        // from the argument.
        render(params.policies.toLocalizedLoginTerms())
    }

    private fun render(newTerms: List<LocalizedFlowDataLoginTermsChecked>) {
        terms = newTerms
        policyController.setData(terms)
        // all is true on an empty list, so with no policies Accept is enabled at once.
        views.firstButton.isEnabled = terms.all { it.checked }
    }

    override fun setChecked(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked, isChecked: Boolean) {
        // Policies are matched by name, so every entry with that name takes the new check state.
        render(terms.map { if (it.policyName == localizedFlowDataLoginTerms.policyName) it.copy(checked = isChecked) else it })
    }

    /**
     * Opens the policy's localized url, with its name passed along.
     */
    override fun openPolicy(localizedFlowDataLoginTerms: LocalizedFlowDataLoginTermsChecked) {
        requireContext().openUrl(localizedFlowDataLoginTerms.policyName, localizedFlowDataLoginTerms.localizedUrl)
    }

    override fun onDestroyView() {
        policyController.listener = null
        // Detaches the controller's adapter from the view being destroyed. The next onViewCreated
        // attaches it again.
        views.recyclerView.adapter = null
        super.onDestroyView()
    }
}
