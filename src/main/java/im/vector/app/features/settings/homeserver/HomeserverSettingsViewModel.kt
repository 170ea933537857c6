/*
 * Holds the homeserver details for the settings screen. On creation it copies the two URLs from
 * the session parameters into the state at once. It then starts an asynchronous request for the
 * supported versions, whose progress and result land in versions. No action does anything, because
 * handle ignores the empty action.
 */
package im.vector.app.features.settings.homeserver

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session
import platform.EmptyAction
import platform.VectorViewModel

/**
 * The defaults show empty URLs and no versions until init fills them in; versions is Uninitialized
 * only until execute posts Loading.
 */
data class HomeServerSettingsViewState(
        val homeserverUrl: String = "",
        val homeserverClientServerApiUrl: String = "",
        val versions: Async<List<String>> = Uninitialized
) : MavericksState

/** The homeserver of the session: its URL, and the versions of the client-server API it speaks, asked of it. */
class HomeserverSettingsViewModel(
        initialState: HomeServerSettingsViewState,
        private val session: Session,
) : VectorViewModel<HomeServerSettingsViewState, EmptyAction, Unit>(initialState) {

    /**
     * Builds the view model from its initial state; the companion hands Mavericks creation to
     * ViewModelFactoryDelegate for this class.
     */
    interface Factory : MavericksAssistedViewModelFactory<HomeserverSettingsViewModel, HomeServerSettingsViewState> {
        override fun create(initialState: HomeServerSettingsViewState): HomeserverSettingsViewModel
    }

    companion object : MavericksViewModelFactory<HomeserverSettingsViewModel, HomeServerSettingsViewState> by
            ViewModelFactoryDelegate<HomeserverSettingsViewModel, HomeServerSettingsViewState>(HomeserverSettingsViewModel::class.java)

    init {
        setState {
            copy(
                    homeserverUrl = session.sessionParams.homeServerUrl,
                    homeserverClientServerApiUrl = session.sessionParams.homeServerUrlBase
            )
        }
        /**
         * execute wraps the suspend call: versions becomes Loading, then Success with the list, or
         * Fail with the thrown error.
         */
        suspend { session.homeServerVersions() }.execute { copy(versions = it) }
    }

    override fun handle(action: EmptyAction) = Unit
}
