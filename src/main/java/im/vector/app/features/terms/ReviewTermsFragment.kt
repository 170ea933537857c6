/*
 * Shows the terms held by the activity's ReviewTermsViewModel through TermsController, and turns
 * the user's clicks into actions on it. Each state change rebuilds the list and the accept button.
 * A Success event sets RESULT_OK and finishes the activity, and a Failure event shows the error in
 * a dialog. The controller's listener is this fragment from view creation until the view is
 * destroyed.
 */
package im.vector.app.features.terms

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ToolbarListBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.core.utils.openUrl
import im.vector.app.features.onboarding.injectOnboardingFragment
import resources.R
import javax.inject.Inject

/** Lists the terms of the service; the user checks the ones accepted, then accepts. */
@AndroidEntryPoint
class ReviewTermsFragment : VectorBaseFragment<ToolbarListBinding>(), TermsController.Listener {

    @Inject lateinit var termsController: TermsController

    /**
     * Scoped to the activity, so it is the view model built from the activity's Args.
     */
    private val reviewTermsViewModel: ReviewTermsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = ToolbarListBinding.inflate(inflater, container, false)

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        injectOnboardingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(views.toolbar).setTitle(getString(R.string.terms_of_service)).allowBack()
        views.titleText.setText(R.string.terms_description_for_identity_server)
        views.listView.layoutManager = LinearLayoutManager(requireContext())
        views.listView.adapter = termsController.adapter
        // The list's retry, check and review callbacks reach the view model only through this
        // listener; while it is null they are dropped.
        termsController.listener = this
        views.actionButton.setText(R.string.ftue_auth_terms_accept)
        views.actionButton.setOnClickListener { reviewTermsViewModel.handle(ReviewTermsAction.Accept) }
        // A Failure shows the error's localized message, or a generic one when the error has none.
        reviewTermsViewModel.observeViewEvents {
            when (it) {
                ReviewTermsViewEvents.Success -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
                is ReviewTermsViewEvents.Failure -> MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.dialog_title_error)
                        .setMessage(it.throwable.localizedMessage ?: getString(R.string.unknown_error))
                        .setPositiveButton(R.string.ok, null)
                        .show()
            }
        }
    }

    override fun invalidate() = withState(reviewTermsViewModel) { state ->
        termsController.setData(state)
        // The button is enabled only when no request is running and at least one term is checked.
        // With three terms and none checked it is disabled; checking one enables it until Accept
        // sets isLoading.
        views.actionButton.isEnabled = !state.isLoading && state.termsList.orEmpty().any { it.accepted }
    }

    override fun retry() = reviewTermsViewModel.handle(ReviewTermsAction.LoadTerms)

    override fun setChecked(term: Term, isChecked: Boolean) = reviewTermsViewModel.handle(ReviewTermsAction.MarkTermAsAccepted(term.url, isChecked))

    override fun review(term: Term) = requireContext().openUrl(term.name, term.url)

    override fun onDestroyView() {
        // Cleared before the view goes, so the controller holds no callbacks into a fragment whose
        // view is gone.
        termsController.listener = null
        views.listView.adapter = null
        super.onDestroyView()
    }
}
