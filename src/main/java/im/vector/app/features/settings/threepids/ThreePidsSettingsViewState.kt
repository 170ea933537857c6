package im.vector.app.features.settings.threepids

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.profile.ThreePid
import platform.SpaceIntent

/** Whether a form to add an email address or a phone number is open, and what went wrong in it. */
sealed class ThreePidsSettingsUiState {
    object Idle : ThreePidsSettingsUiState()
    data class AddingEmail(val error: String?) : ThreePidsSettingsUiState()
    data class AddingPhoneNumber(val error: String?) : ThreePidsSettingsUiState()
}

data class ThreePidsSettingsViewState(
        val uiState: ThreePidsSettingsUiState = ThreePidsSettingsUiState.Idle,
        val isLoading: Boolean = false,
        val threePids: Async<List<ThreePid>> = Uninitialized,
        val pendingThreePids: List<ThreePid> = emptyList(),
        /** The failure of the last request on a pending address, by address. */
        val pendingFailures: Map<ThreePid, String> = emptyMap(),
) : MavericksState

sealed class ThreePidsSettingsAction : SpaceIntent {
    data class ChangeUiState(val newUiState: ThreePidsSettingsUiState) : ThreePidsSettingsAction()
    data class AddThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class SubmitCode(val threePid: ThreePid.Msisdn, val code: String) : ThreePidsSettingsAction()
    data class ContinueThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class CancelThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
    data class DeleteThreePid(val threePid: ThreePid) : ThreePidsSettingsAction()
}

sealed class ThreePidsSettingsViewEvents {
    data class Failure(val throwable: Throwable) : ThreePidsSettingsViewEvents()
}
