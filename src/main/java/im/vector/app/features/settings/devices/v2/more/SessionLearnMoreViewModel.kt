/*
 * A view model whose whole state is its initial title and description, built through an assisted
 * factory.
 */
package im.vector.app.features.settings.devices.v2.more

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import platform.EmptyAction
import platform.VectorViewModel

/** Holds the explanation a "learn more" sheet of the session manager shows; it has no action. */
class SessionLearnMoreViewModel @AssistedInject constructor(
        @Assisted initialState: SessionLearnMoreViewState,
) : VectorViewModel<SessionLearnMoreViewState, EmptyAction, Unit>(initialState) {

    /**
     * Creates the view model from an initial state passed at call time.
     */
    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> {
        override fun create(initialState: SessionLearnMoreViewState): SessionLearnMoreViewModel
    }

    /**
     * Gives Mavericks a factory for this class through ViewModelFactoryDelegate.
     */
    companion object : MavericksViewModelFactory<SessionLearnMoreViewModel, SessionLearnMoreViewState> by ViewModelFactoryDelegate(SessionLearnMoreViewModel::class.java)

    /**
     * Every action is ignored, so the state stays as it was created.
     */
    override fun handle(action: EmptyAction) = Unit
}
