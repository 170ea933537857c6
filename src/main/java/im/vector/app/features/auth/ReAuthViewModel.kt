/*
 * Turns the screen's actions into one-off events for ReAuthActivity, and keeps the signed-in
 * user's id in the state for the prompt text.
 */
package im.vector.app.features.auth

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.Matrix2
import org.gallarel.android.sdk.api.session.Session2
import platform.VectorViewModel

/** Asks the password of the signed-in user again; the request that waits for it gets it. */
class ReAuthViewModel(
        initialState: ReAuthState,
        private val session: Session2,
        private val matrix: Matrix2
) : VectorViewModel<ReAuthState, ReAuthActions, ReAuthEvents>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<ReAuthViewModel, ReAuthState> {
        override fun create(initialState: ReAuthState): ReAuthViewModel
    }

    /**
     * The companion is the factory Mavericks looks up; it hands creation to
     * ViewModelFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<ReAuthViewModel, ReAuthState> by ViewModelFactoryDelegate(ReAuthViewModel::class.java)

    init {
        /**
         * Runs once at creation and replaces the empty default userId.
         */
        setState { copy(userId = session.myUserId) }
    }

    /**
     * The password is passed on unchanged; the activity then hands it to the waiting request.
     */
    override fun handle(action: ReAuthActions) {
        when (action) {
            is ReAuthActions.ReAuthWithPass -> _viewEvents.post(ReAuthEvents.PasswordFinishSuccess(action.password))
            ReAuthActions.Cancel -> _viewEvents.post(ReAuthEvents.Cancelled)
        }
    }
}
