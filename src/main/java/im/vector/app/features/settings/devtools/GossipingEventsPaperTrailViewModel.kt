/*
 * Takes a snapshot of the crypto service's gossiping events at creation and keeps it, reversed, in
 * the view state that GossipingEventsPaperTrailFragment lists; no action refreshes it.
 */
package im.vector.app.features.settings.devtools

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session2
import org.gallarel.android.sdk.api.session.events.model.Event
import platform.EmptyAction
import platform.VectorViewModel

/**
 * The list is empty by default, which is what the screen shows before init's state is applied.
 */
data class GossipingEventsPaperTrailState(val events: List<Event> = emptyList()) : MavericksState

/** The trail of the key and secret sharing events this device received, newest first. */
class GossipingEventsPaperTrailViewModel @AssistedInject constructor(
        @Assisted initialState: GossipingEventsPaperTrailState,
        private val session: Session2
) : VectorViewModel<GossipingEventsPaperTrailState, EmptyAction, Unit>(initialState) {

    /**
     * Dagger passes the initial state at call time and injects the session.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> {
        override fun create(initialState: GossipingEventsPaperTrailState): GossipingEventsPaperTrailViewModel
    }

    companion object : MavericksViewModelFactory<GossipingEventsPaperTrailViewModel, GossipingEventsPaperTrailState> by
            ViewModelFactoryDelegate(GossipingEventsPaperTrailViewModel::class.java)

    init {
        /**
         * reversed() returns a new list in the opposite order: events [e1, e2, e3] from the crypto
         * service become [e3, e2, e1].
         */
        setState { copy(events = session.cryptoService().getGossipingEvents().reversed()) }
    }

    override fun handle(action: EmptyAction) = Unit
}
