/*
 * Loads the service's terms as soon as it is created, keeps the user's checks in the state, and
 * sends the checked ones to the terms service. Each request sets isLoading while it runs. A load
 * failure is kept in loadError for the list to show, while an accept result is posted as a one-off
 * Success or Failure event. Both requests read the service type, base url and token taken from the
 * activity's Args.
 */
package im.vector.app.features.terms

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import platform.SpaceIntent
import platform.VectorViewModel

sealed interface ReviewTermsAction : SpaceIntent {
    object LoadTerms : ReviewTermsAction
    data class MarkTermAsAccepted(val url: String, val accepted: Boolean) : ReviewTermsAction
    object Accept : ReviewTermsAction
}

sealed class ReviewTermsViewEvents {
    data class Failure(val throwable: Throwable) : ReviewTermsViewEvents()
    object Success : ReviewTermsViewEvents()
}

/** Reads the terms of an identity server or integration manager, and accepts those the user checked. */
class ReviewTermsViewModel(
        initialState: ReviewTermsViewState,
        private val session: Session
) : VectorViewModel<ReviewTermsViewState, ReviewTermsAction, ReviewTermsViewEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> {
        override fun create(initialState: ReviewTermsViewState): ReviewTermsViewModel
    }

    companion object : MavericksViewModelFactory<ReviewTermsViewModel, ReviewTermsViewState> by ViewModelFactoryDelegate(ReviewTermsViewModel::class.java)

    init {
        handle(ReviewTermsAction.LoadTerms)
    }

    override fun handle(action: ReviewTermsAction) {
        when (action) {
            ReviewTermsAction.LoadTerms -> loadTerms()
            is ReviewTermsAction.MarkTermAsAccepted -> setState {
                // Updates every term whose url matches. A null list, before any load, stays null
                // and the mark is lost.
                copy(termsList = termsList?.map { if (it.url == action.url) it.copy(accepted = action.accepted) else it })
            }
            ReviewTermsAction.Accept -> acceptTerms()
        }
    }

    private fun loadTerms() {
        viewModelScope.launch {
            val state = awaitState()
            // Clears the previous error so a retry shows the loading state, not the old error.
            setState { copy(isLoading = true, loadError = null) }
            // A policy with no url is dropped, and one with no name shows its url. A term starts
            // checked when its url is among those the server reports as already accepted.
            runCatching { session.termsService().getTerms(state.termsServiceType, state.baseUrl) }
                    .onSuccess { response ->
                        val terms = response.policies.values.mapNotNull { policy ->
                            policy.url?.let { Term(it, policy.name ?: it, policy.version, accepted = it in response.alreadyAcceptedTermUrls) }
                        }
                        setState { copy(isLoading = false, termsList = terms) }
                    }
                    .onFailure { setState { copy(isLoading = false, loadError = it) } }
        }
    }

    private fun acceptTerms() {
        viewModelScope.launch {
            val state = awaitState()
            // Only checked urls are sent, read from the state taken before isLoading is set. With
            // none checked, the list sent is empty.
            val accepted = state.termsList.orEmpty().filter { it.accepted }.map { it.url }
            setState { copy(isLoading = true) }
            runCatching { session.termsService().agreeToTerms(state.termsServiceType, state.baseUrl, accepted, state.token) }
                    .onSuccess {
                        setState { copy(isLoading = false) }
                        _viewEvents.post(ReviewTermsViewEvents.Success)
                    }
                    .onFailure {
                        setState { copy(isLoading = false) }
                        _viewEvents.post(ReviewTermsViewEvents.Failure(it))
                    }
        }
    }
}
