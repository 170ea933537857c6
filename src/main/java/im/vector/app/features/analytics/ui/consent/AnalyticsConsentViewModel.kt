/*
 * Holds the opt-in screen's state by copying three analytics flows into it, and turns the user's
 * answer into saved settings. The init block collects in viewModelScope, so the state follows each
 * flow until the view model is cleared. A SetUserConsent action stores the answer, then records
 * that the question was asked, and only after both posts OnDataSaved, which the screen takes as
 * its signal to close.
 */
package im.vector.app.features.analytics.ui.consent

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.features.analytics.VectorAnalytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import platform.VectorViewModel

/** Asks the user whether analytics may be sent, and keeps the answer. */
class AnalyticsConsentViewModel @AssistedInject constructor(
        @Assisted initialState: AnalyticsConsentViewState,
        private val analytics: VectorAnalytics,
) : VectorViewModel<AnalyticsConsentViewState, AnalyticsConsentViewActions, AnalyticsOptInViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> {
        override fun create(initialState: AnalyticsConsentViewState): AnalyticsConsentViewModel
    }

    /**
     * Mavericks uses this companion to build the view model, because the constructor needs more
     * than the state; the work is delegated to ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<AnalyticsConsentViewModel, AnalyticsConsentViewState> by ViewModelFactoryDelegate(AnalyticsConsentViewModel::class.java)

    init {
        analytics.getUserConsent().onEach { setState { copy(userConsent = it) } }.launchIn(viewModelScope)
        analytics.didAskUserConsent().onEach { setState { copy(didAskUserConsent = it) } }.launchIn(viewModelScope)
        analytics.getAnalyticsId().onEach { setState { copy(analyticsId = it) } }.launchIn(viewModelScope)
    }

    override fun handle(action: AnalyticsConsentViewActions) {
        when (action) {
            is AnalyticsConsentViewActions.SetUserConsent -> viewModelScope.launch {
                analytics.setUserConsent(action.userConsent)
                analytics.setDidAskUserConsent()
                _viewEvents.post(AnalyticsOptInViewEvents.OnDataSaved)
            }
        }
    }
}
