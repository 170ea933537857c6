/*
 * Shows and changes a room's notification state through a DefaultPushRuleFeature built for this
 * room and the session's push rule service. The state is read once, at creation. A selection is
 * shown at once and then stored in a coroutine. Afterwards the state is read back from the
 * feature, so the radio ends on what the feature reports, whether the store worked or failed.
 */
package im.vector.app.features.roomprofile.notifications

import app.factory.ViewModelFactoryDelegate
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session2
import platform.VectorViewModel
import pushrule.DefaultPushRuleFeature

/** Reads how a room notifies from the user's push rules, and sets it: every message, mentions only, or muted. */
class RoomNotificationSettingsViewModel @AssistedInject constructor(
        @Assisted initialState: RoomNotificationSettingsViewState,
        session: Session2
) : VectorViewModel<RoomNotificationSettingsViewState, RoomNotificationSettingsAction, RoomNotificationSettingsViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> {
        override fun create(initialState: RoomNotificationSettingsViewState): RoomNotificationSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> by ViewModelFactoryDelegate(
            RoomNotificationSettingsViewModel::class.java
    )

    private val pushRuleFeature = DefaultPushRuleFeature(initialState.roomId, session.pushRuleService())

    init {
        /**
         * Read synchronously, once; this code does not follow later push rule changes.
         */
        setState { copy(notificationState = pushRuleFeature.getRoomNotificationState()) }
    }

    override fun handle(action: RoomNotificationSettingsAction) {
        when (action) {
            is RoomNotificationSettingsAction.SelectNotificationState -> {
                // The optimistic pick checks the chosen radio and shows progress before the push
                // rules are written.
                setState { copy(isLoading = true, notificationState = action.notificationState) }
                viewModelScope.launch {
                    try {
                        pushRuleFeature.setRoomNotificationState(action.notificationState)
                    } catch (failure: Throwable) {
                        _viewEvents.post(RoomNotificationSettingsViewEvents.Failure(failure))
                    }
                    // Runs after success or failure: it clears isLoading and replaces the
                    // optimistic pick with the state read back.
                    setState { copy(isLoading = false, notificationState = pushRuleFeature.getRoomNotificationState()) }
                }
            }
        }
    }
}
