/*
 * Reads the session's user account data once, when the view model is built, and keeps it in the
 * view state as a map sorted by type; no action changes it afterwards.
 */
package im.vector.app.features.settings.devtools

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import org.gallarel.android.sdk.api.session.Session2
import platform.EmptyAction
import platform.VectorViewModel

/** The user's account data, by type. */
data class AccountDataViewState(
        val accountData: Async<Map<String, Map<String, Any>>> = Uninitialized
) : MavericksState

/** The developer's view of the account data the session holds. */
class AccountDataViewModel(
        initialState: AccountDataViewState,
        private val session: Session2,
) : VectorViewModel<AccountDataViewState, EmptyAction, Unit>(initialState) {

    interface Factory : MavericksAssistedViewModelFactory<AccountDataViewModel, AccountDataViewState> {
        override fun create(initialState: AccountDataViewState): AccountDataViewModel
    }

    companion object : MavericksViewModelFactory<AccountDataViewModel, AccountDataViewState> by
            ViewModelFactoryDelegate<AccountDataViewModel, AccountDataViewState>(AccountDataViewModel::class.java)

    init {
        /**
         * toSortedMap orders entries by type in natural string order, so type "b.x" comes after
         * "a.y"; the state goes from Uninitialized straight to Success, never through Loading or
         * Fail.
         */
        setState { copy(accountData = Success(session.accountDataService().getUserAccountDataEvents().toSortedMap())) }
    }

    /**
     * EmptyAction gives nothing to handle.
     */
    override fun handle(action: EmptyAction) = Unit
}
