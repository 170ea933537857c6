/*
 * Mavericks state for the wallet selection screen. Properties marked PersistState are saved and
 * restored with instance state, while isLoading starts again at false.
 */
package app.wallet

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.PersistState
import im.vector.app.features.onboarding.FtueUseCase

data class SelectWalletViewState(
    val isLoading: Boolean = false,

    @PersistState
    val useCase: FtueUseCase? = null,

    /**
     * Contains the current authentication data.
     */
    @PersistState
    val selectedAuthenticationState: SelectedAuthenticationState = SelectedAuthenticationState()
) : MavericksState
